/*
 * Hosts a DanceStudioFragment in a screen reachable through an ARouter path, with a title bar
 * whose back arrow finishes the activity.
 */
package com.ss.nima.module.home

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.nima.R
import app.ui.binding.DanceStudioBinding

@Route(path = "/nima/dancePage")
class DanceFragmentActivity : BaseActivity() {
    private lateinit var binding: DanceStudioBinding

    override fun getLayoutId(): Int = R.layout.activity_dance_studio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DanceStudioBinding.inflate(layoutInflater)
        binding.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        binding.titleBar.setOnLeftImageClick { onBackClick(it) }
        setContentView(binding.root)
        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // when there is no saved state keeps a second copy out of v_container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.v_container, DanceStudioFragment())
                .commit()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
