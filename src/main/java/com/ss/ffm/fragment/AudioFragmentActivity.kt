/*
 * Hosts AudioFragment under a title bar whose back icon finishes the activity, and is reachable
 * through the router path /ffmpeg/audioPage.
 */
package com.ss.ffm.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.ffm.R
import databinding.ActivityVideoPageBinding

@Route(path = "/ffmpeg/audioPage")
class AudioFragmentActivity : BaseActivity() {
    lateinit var vb: ActivityVideoPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb = ActivityVideoPageBinding.inflate(layoutInflater)
        vb.titleBar.setTitle(R.string.cmm_video_make)
        vb.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        vb.titleBar.setOnLeftImageClick {
            finish()
        }

        setContentView(vb.root)

        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, so adding again would stack a second one.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()

            val instance = AudioFragment()
            transaction.add(R.id.v_container, instance).commit()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_page
    }
}
