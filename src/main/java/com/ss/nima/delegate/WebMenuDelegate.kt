/*
 * Runs the bottom menu of a web page for an HtmlActivity that hosts an AgentWeb view. setRootView
 * must run first, because it binds the title text and the more button and resolves the two view
 * models. The more button opens BottomMenuDialog with the current video and audio URLs, and the
 * text of the chosen item comes back to onMenuItemSelected, which dispatches on it. The getter
 * methods read page, media and cover data from the hosting HtmlActivity on each use, so every
 * value reflects that activity's latest state.
 */
package com.ss.nima.delegate

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.ActivityDelegate
import com.ss.common.util.StringUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.AlienUtils
import com.ss.common.util.BitmapUtils
import com.ss.common.util.ClipboardUtils
import com.ss.common.util.FontTextUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.PlaybackVideoActivity
import com.ss.nima.R
import com.ss.nima.bean.LinkEntity
import com.ss.nima.dialog.BottomMenuDialog
import com.ss.nima.dialog.LinkListDialog
import com.ss.nima.dialog.PicDownloadDialog
import com.ss.nima.module.MovieDataStore
import com.ss.nima.module.about.HtmlActivity
import com.ss.nima.viewmodel.DyViewModel
import com.ss.nima.viewmodel.HtmlViewModel
import com.ss.nima.vplayer.PlayBackEntity
import com.ss.router.servicex.FFmpegService
import logging.Logger
import org.greenrobot.eventbus.EventBus
import router.ArouterHelper
import java.util.UUID

class WebMenuDelegate(baseActivity: BaseActivity, private var mAgentWeb:AgentWeb) : ActivityDelegate(baseActivity) {
    /**
     * Set in initViews; its text is the base for saved file names and bookmark titles.
     */
    lateinit var tBarCenterText: TextView
    // 移动UA
    private val mobileUserAgent = "Mozilla/5.0 (Linux; U; Android 2.2.1; zh-cn; HTC_Wildfire_A3333 Build/FRG83D) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1"
    // 桌面UA
    private val desktopUserAgent = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.71 Safari/537.36"
    private var htmlViewModel:HtmlViewModel? = null
    private var mainViewModel:DyViewModel? = null

    override fun setRootView(view: View?) {
        super.setRootView(view)
        initViews()
        initViewModels()
    }

    private fun initViews(){
        ivSettingMore = findView<View>(R.id.iv_setting_more)!!
        tBarCenterText = findView<TextView>(R.id.t_bar_center_text)!!
        ivSettingMore.setOnClickListener {
            onSettingMoreClick(it)
        }
    }

    private fun initViewModels(){
        mainViewModel = ViewModelProvider(activity!!).get(DyViewModel::class.java)
        htmlViewModel = ViewModelProvider(activity!!).get(HtmlViewModel::class.java)
    }

    private fun loadLink(link: LinkEntity){
        mAgentWeb.urlLoader.loadUrl(link.link)
    }

    private fun showHistoryDialog(){
        // A link picked from the history list is loaded into the current web view through
        // loadLink.
        LinkListDialog.show2(activity!!.supportFragmentManager,::loadLink)
    }

    lateinit var ivSettingMore:View

    private fun onSettingMoreClick(view:View){
        // The dialog receives the current video and audio URLs and reports the chosen item through
        // onMenuItemSelected.
        BottomMenuDialog.show3(activity!!.supportFragmentManager, getVideoUrl(), getMp3Url(), ::onMenuItemSelected)
    }

    fun getPageUrl(): String {
        // Each getter casts activity to HtmlActivity, so hosting this delegate in any other
        // activity makes the cast throw.
        val url = (activity as HtmlActivity).currentUrl
        return FontTextUtils.safeString(url)
    }

    fun getVideoUrl(): String {
        val videoUrl = (activity as HtmlActivity).videoUrl
        return FontTextUtils.safeString(videoUrl)
    }

    fun getMp3Url(): String {
        val audioUrl = (activity as HtmlActivity).audioUrl
        return FontTextUtils.safeString(audioUrl)
    }

    fun getVideoTitle(): String {
        val title = (activity as HtmlActivity).getPageTitle()
        return FontTextUtils.safeString(title)
    }

    fun getVideoType(): String {
        val mediaType = (activity as HtmlActivity).mediaType
        return FontTextUtils.safeString(mediaType)
    }

    fun getCoverBitmap(): Bitmap? {
        return (activity as HtmlActivity).favicon
    }

    /**
     * Items are matched by comparing the chosen text, ignoring case, against localized menu
     * strings, so the dialog must pass those same strings; text that matches none of them does
     * nothing.
     */
    fun onMenuItemSelected(item: String) {
        if (mAgentWeb==null){
            return
        }
        when {
            item.equals(getStringResource(R.string.bottom_menu_user_agent), ignoreCase = true) -> {
                // 获取当前webview的UA
                val defaultUA = WebSettings.getDefaultUserAgent(activity)
                val myUA: String = mAgentWeb.agentWebSettings.webSettings.userAgentString
                // Cycles the user agent from default to mobile, mobile to desktop and desktop back
                // to default; any other value resets to default, and the reload fetches the page
                // again with the new agent.
                if (myUA == defaultUA) {
                    mAgentWeb.agentWebSettings.webSettings.userAgentString = mobileUserAgent
                } else if (myUA == mobileUserAgent) {
                    mAgentWeb.agentWebSettings.webSettings.userAgentString = desktopUserAgent
                } else {
                    mAgentWeb.agentWebSettings.webSettings.userAgentString = defaultUA
                }
                mAgentWeb.urlLoader.reload()
                ToastUtils2.show(activity,getStringResource(R.string.cmm_success))
            }

            item.equals(getStringResource(R.string.bottom_menu_refresh), ignoreCase = true) -> {
                mAgentWeb.urlLoader.reload()
            }
            item.equals(getStringResource(R.string.bottom_menu_play_video), ignoreCase = true) -> {
                // Without a video URL from the page, only a toast is shown.
                if (!StringUtils.isEmpty(getVideoUrl())){
                    val bean = PlayBackEntity()
                    bean.title = getVideoTitle()
                    bean.setPlayUrl(getVideoUrl())
                    PlaybackVideoActivity.start(activity,bean)
                }else{
                    ToastUtils2.showText(getStringResource(R.string.video_not_find_url))
                }

            }
            item.equals(getStringResource(R.string.bottom_menu_download_video), ignoreCase = true) -> {
                // Builds a unique file name. For example, the title My Clip - Part/1 gives My Clip
                // - Part/1_<uuid>; slashes, then whitespace, then runs of hyphens (the UUID's
                // included) become _, and repeated _ collapse into one, giving
                // My_Clip_Part_1_<uuid with _>. A dot and getVideoType(), such as mp4, are then
                // appended.
                val videoTitle = tBarCenterText.text.toString() + "_" + UUID.randomUUID().toString()
                val regex = "\\/+".toRegex()
                var saveName = regex.replace(videoTitle, "_")
                val regex1 = "\\s+".toRegex()
                saveName = regex1.replace(saveName, "_")
                val regex2 = "(-)+".toRegex()
                saveName = regex2.replace(saveName, "_")
                val regex3 = "(_)+".toRegex()
                saveName = regex3.replace(saveName, "_")
                saveName = "$saveName.${getVideoType()}"
                AlienUtils.downloadVideoNamed(activity!!,getVideoUrl(),saveName)
            }
            item.equals(getStringResource(R.string.bottom_menu_share_video), ignoreCase = true) -> {
                // The video URL is both stored in MovieDataStore and copied to the clipboard.
                MovieDataStore.getInstance().link = getVideoUrl()
                ClipboardUtils.copyText(activity,getVideoUrl())
            }
            item.equals(getStringResource(R.string.bottom_menu_mark_add_link), ignoreCase = true) -> {
                val title = tBarCenterText.text.toString()
                val url = getPageUrl()
                // The page favicon is saved as a JPEG at the path derived from the page URL, and
                // the bookmark stores that same path with the title and the URL; event 57360 is
                // then posted on EventBus.
                BitmapUtils.saveBitmapDefaultQuality(getCoverBitmap(),PathUtils.getDownloadFile(getPageUrl()),
                    Bitmap.CompressFormat.JPEG)
                htmlViewModel?.saveLink(LinkEntity(title,PathUtils.getDownloadFile(getPageUrl()),url))
                ToastUtils2.show(activity,getStringResource(R.string.cmm_success))
                EventBus.getDefault().post(EventWrapper<String>(57360))
            }
            item.equals(getStringResource(R.string.bottom_menu_mark_history), ignoreCase = true) -> {
                showHistoryDialog()
            }
            item.equals(getStringResource(R.string.bottom_menu_clear_cache), ignoreCase = true) -> {
                // Clears both AgentWeb's disk cache and the cache of the web view.
                AgentWebConfig.clearDiskCache(activity)
                mAgentWeb.clearWebCache()
                ToastUtils2.show(activity,getStringResource(R.string.cmm_success))
            }
            item.equals(getStringResource(R.string.bottom_menu_download_pics), ignoreCase = true) -> {
                val ft = PicDownloadDialog()
                // The image URLs are those MovieDataStore holds for the current page URL.
                val urls = MovieDataStore.getInstance().getImages(getPageUrl())
                ft.setPicUrls(urls)
                activity?.apply {
                    val fragmentManager = this.supportFragmentManager
                    ft.show(fragmentManager, PicDownloadDialog::class.java.simpleName)
                }
            }
            item.equals(getStringResource(R.string.cmm_copy), ignoreCase = true) -> {
                ClipboardUtils.copyText(activity,getPageUrl())
            }
            item.equals(getStringResource(R.string.bottom_menu_download_mp3), ignoreCase = true) -> {
                // Uses the same file-name cleanup as the video download.
                val musicTitle = tBarCenterText.text.toString() + "_" + UUID.randomUUID().toString()
                val regex = "\\/+".toRegex()
                var saveName = regex.replace(musicTitle, "_")
                val regex1 = "\\s+".toRegex()
                saveName = regex1.replace(saveName, "_")
                val regex2 = "(-)+".toRegex()
                saveName = regex2.replace(saveName, "_")
                val regex3 = "(_)+".toRegex()
                saveName = regex3.replace(saveName, "_")
                // The extension is the first of mp3, wav, flac and m4a whose dotted form appears
                // anywhere in the lowercased audio URL, and mp3 otherwise; for example, a URL
                // ending in /song.FLAC yields .flac.
                saveName = "$saveName.${listOf("mp3", "wav", "flac", "m4a").firstOrNull { getMp3Url().lowercase().contains(".$it") } ?: "mp3"}"
                Logger.debug("ooo","下载文件名："+saveName)
                AlienUtils.downloadMusic(activity!!,getMp3Url(),saveName)
            }
            item.equals(getStringResource(R.string.bottom_menu_download_m3u8), ignoreCase = true) -> {
                // An empty video URL stops here with a toast; otherwise the URL goes to the
                // FFmpegService found through the router, and nothing starts if that lookup
                // returns null.
                if (getVideoUrl() == "") {
                    ToastUtils2.showResource(R.string.bottom_menu_m3u8_input_empty)
                    return
                }
                if (getVideoType() != "m3u8") {
                    ToastUtils2.showText(getStringResource(R.string.bottom_menu_not_m3u8))
                }
                // 开始下载
                val service = ArouterHelper.getInstance().navigation(FFmpegService::class.java)
                service?.startDownload(getVideoUrl())
            }
            item.equals(getStringResource(R.string.cmm_setting), ignoreCase = true) -> {
                // Opens the website settings screen by its router path.
                ArouterHelper.getInstance().build("/nima/websiteSetting").navigation()
            }else -> {

            }

        }
    }
}
