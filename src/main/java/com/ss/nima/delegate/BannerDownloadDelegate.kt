/*
 * Shows a download button for a banner and opens the banner's message as a video. The banner
 * arrives through EventBus with event code 57355, and the button is visible only when that
 * banner's message is non-empty. A click plays the message URL in PlaybackVideoActivity with an
 * empty title.
 */
package com.ss.nima.delegate

import android.view.View
import app.base.ActivityDelegate
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.StringUtils
import com.ss.nima.PlaybackVideoActivity
import com.ss.nima.R
import com.ss.nima.module.banner.BannerEntity
import com.ss.nima.vplayer.PlayBackEntity

class BannerDownloadDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {

    private var banner: BannerEntity? = null

    fun onDownloadClick(view:View){
        val bean = PlayBackEntity()
        bean.title = ""
        bean.setPlayUrl(banner?.message)
        PlaybackVideoActivity.start(activity,bean)

    }

    override fun setRootView(view: View?) {
        super.setRootView(view)
        findViewWithClick<View>(R.id.v_download,this::onDownloadClick)
    }


    override fun onEventBusMainThread(eventWrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(eventWrapper)
        when (eventWrapper?.eventCode) {
            57355 -> {
                val data = eventWrapper?.data
                // as? leaves banner null when the payload is not a BannerEntity, which hides the
                // button.
                banner = data as? BannerEntity
                if (StringUtils.isNotEmpty(banner?.message)){
                    findView<View>(R.id.v_download)?.visibility = View.VISIBLE
                }else{
                    findView<View>(R.id.v_download)?.visibility = View.GONE
                }
            }
        }

    }
}
