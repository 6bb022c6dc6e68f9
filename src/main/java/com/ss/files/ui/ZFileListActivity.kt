package com.ss.files.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityZfileList2Binding
import com.ss.files.common.FileSelectorManager

/**
 * The file selector: a ZFileListFragment in select mode. Leaving it with back at its start
 * folder hands an empty result to the listener.
 */
class ZFileListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityZfileList2Binding
    private lateinit var fragment: ZFileListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZfileList2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        fragment = ZFileListFragment().apply {
            arguments = Bundle().apply {
                putString("fileStartPath", FileSelectorManager.getInstance().getConfiguration().filePath)
                putBoolean("select_mode", true)
            }
        }
        supportFragmentManager.beginTransaction().replace(binding.contentView.id, fragment).commitNow()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!fragment.handleBackPressed()) {
            FileSelectorManager.getInstance().dispatchResult(null)
            super.onBackPressed()
        }
    }
}
