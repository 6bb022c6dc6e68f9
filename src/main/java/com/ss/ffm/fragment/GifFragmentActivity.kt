/*
 * Hosts GIFFragment under a title bar whose left icon finishes the activity. The activity is
 * reachable through the ARouter path /ffmpeg/gifPage.
 */
package com.ss.ffm.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.ffm.R
import databinding.GifPageBinding

@Route(path = "/ffmpeg/gifPage")
class GifFragmentActivity : BaseActivity() {
    private lateinit var vb: GifPageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = GifPageBinding.inflate(layoutInflater)
        vb.titleBar.apply {
            setTitle(R.string.cmm_git_make)
            setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
            setOnLeftImageClick { finish() }
        }
        setContentView(vb.root)

        val gifFragment = GIFFragment()
        // The fragment manager restores the fragment after recreation, so it is added only on a
        // fresh start; adding it again would stack a second copy in v_container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.v_container, gifFragment).commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gif_page
    }
}
