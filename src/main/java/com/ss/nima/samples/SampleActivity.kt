package com.ss.nima.samples

import android.os.Bundle
import com.ss.base.common.BaseActivity
import com.ss.baseui.TitleBar
import com.ss.nima.R
import com.ss.nima.samples.fragment.AnimateFragment
import com.ss.nima.samples.fragment.UploadFragment

class SampleActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_sample

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = AnimateFragment()
        // replace() swaps whatever sample_container holds for a fresh AnimateFragment, tagged by
        // its simple class name.
        supportFragmentManager.beginTransaction().replace(R.id.sample_container, fragment, AnimateFragment::class.java.simpleName).commit()
        // The upload sample is reached from the title bar.
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setRightActionText(R.string.cmm_upload)
        titleBar.setOnRightTextClick {
            supportFragmentManager.beginTransaction().replace(R.id.sample_container, UploadFragment(), UploadFragment::class.java.simpleName).commit()
        }
    }

}
