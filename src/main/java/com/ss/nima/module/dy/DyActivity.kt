/*
 * Hosts DouyinPlaybackFragment in frameLayout beneath a top bar that has a back arrow and a title.
 * The binding is set before initToolbar, which needs it.
 */
package com.ss.nima.module.dy

import android.os.Bundle
import android.view.View
import app.ui.binding.FrameTopBarBinding
import com.ss.base.common.BaseActivity
import douyin.DouyinPlaybackFragment
import com.ss.nima.R

class DyActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_dy
    private lateinit var binding: FrameTopBarBinding

    /**
     * A transparent status bar lets the playback content show behind it.
     */
    override fun getStatusBarColorRes(): Int {
        return R.color.transparent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameTopBarBinding.bind(contentView)
        initToolbar()
        // replace swaps in a new fragment on each onCreate, including after the activity is
        // recreated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, DouyinPlaybackFragment())
            .commit()

    }

    private fun initToolbar() {
        binding.topBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        binding.topBar.setTitle(R.string.dy_rec)
        binding.topBar.setOnLeftImageClick { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        self.finish()
    }


}
