/*
 * Opens a video handed in by another app. When the "type" extra is "video", the "param" extra
 * becomes the play URL of a PlayBackEntity with a placeholder title, PlaybackVideoActivity starts,
 * and this activity finishes. Any other type leaves the activity open showing an empty
 * RelativeLayout.
 */
package com.ss.nima

import android.os.Bundle
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.common.util.ToastUtils2
import com.ss.nima.vplayer.PlayBackEntity

@Route(path = "/nima/third")
class ThirdAppActivity : BaseActivity() {
    fun playVideoFromIntent() {
        val type = intent.getStringExtra("type")
        if (type == "video") {
            val param = intent.getStringExtra("param")
            ToastUtils2.showText("play: $param")

            val entity = PlayBackEntity()
            entity.title = getStringRes(R.string.cmm_un_know)
            entity.playUrl = param
            PlaybackVideoActivity.start(getSelf(), entity)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        // No layout resource is used, because onCreate sets a RelativeLayout as the content view
        // directly.
        return 0
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(RelativeLayout(getSelf()))
        playVideoFromIntent()
    }

}
