/*
 * Hosts an in-app web browser built on AgentWeb, with a toolbar, a bottom navigation bar and a
 * pop-up address/search panel. onCreate binds the views, reads the "url" and "read_only" extras,
 * then initView wires the listeners and calls initWebView, which builds the AgentWeb instance and
 * starts loading currentUrl. initDelegate runs last because WebMenuDelegate needs that instance.
 * While a page loads, every started, intercepted or overridden URL passes through handleMediaUrl
 * and handleImageUrl, which sort it by substring, record it in the shared MovieDataStore and post
 * a BannerEntity on EventBus. Lifecycle callbacks and the back key are forwarded to AgentWeb.
 */
package com.ss.nima.module.about

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import logging.Logger
import app.dialog.DialogManager
import navigation.NavManager
import app.player2.AppSettings
import app.timer.ElapsedTimer
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.AlienUtils
import com.ss.common.util.ClipboardUtils
import com.ss.common.util.DensityUtil
import com.ss.common.util.StringUtils
import com.ss.files.file.FileManagerActivity
import com.ss.nima.R
import com.ss.nima.delegate.BannerDownloadDelegate
import com.ss.nima.delegate.FullScreenPostVideoDelegate
import com.ss.nima.delegate.LinkNavDelegate
import com.ss.nima.delegate.WebMenuDelegate
import com.ss.nima.module.MovieDataStore
import com.ss.nima.module.banner.BannerEntity
import com.ss.nima.viewmodel.HtmlViewModel
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Callers reach this screen through the router path. It reads the page address from the "url"
 * extra and the "read_only" flag (see readIntentExtras).
 */
@Route(path = "/nima/website")
class HtmlActivity : BaseActivity() {
    /**
     * Starts as the intent extra, then onPageStarted replaces it with each page that begins
     * loading. It is the key that collected images are grouped under, and the text that a long
     * press on the title copies.
     */
    var currentUrl: String? = null
    private var htmlLayout: LinearLayout? = null
    var vBottomLayout: View? = null
    var vInputSearch: View? = null
    var tvWebSubmit: View? = null
    private var webInput: EditText? = null
    var includeSearchWeb: View? = null
    private var leftIcon: ImageView? = null

    private var rightIcon: ImageView? = null
    var centerIcon: ImageView? = null
    var centerText: TextView? = null
    var ivGoBack: View? = null
    var ivGoForward: View? = null
    var ivNewTab: View? = null
    var vFloatBtnGroup: View? = null
    private var linkDelegate: LinkNavDelegate? = null
    private var webDelegate: WebMenuDelegate? = null
    private var fullScreenDelegate: FullScreenPostVideoDelegate? = null
    private var activityDelegate: BannerDownloadDelegate? = null
    private lateinit var viewModel: HtmlViewModel
    private var agentWeb: AgentWeb? = null
    /**
     * When true, initView hides the floating buttons, the right toolbar icon and the bottom bar.
     */
    private var readOnly = false
    /**
     * videoUrl, audioUrl and mediaType hold the latest classification from handleMediaUrl and
     * persist across calls. mediaType is shared by audio and video, so it reflects whichever
     * matched last.
     */
    var videoUrl: String? = null
    var audioUrl: String? = null
    var mediaType: String? = null
    /**
     * Set from onReceivedIcon with the page's favicon, which may be null.
     */
    var favicon: Bitmap? = null


    /**
     * Shows the search panel and moves focus to the input. The keyboard mode set in
     * applySoftInputMode still keeps the panel from resizing the layout.
     */
    private fun onSearchClick(view: View) {
        webInput!!.requestFocus()
        includeSearchWeb!!.visibility = View.VISIBLE
    }

    private fun onSubmitClick(view: View) {
        val url: String = webInput!!.text.toString()
        loadUrlOrSearch(url)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Hands the given string to the shared navigator with an empty second argument. onNewTabClick
     * routes the dialog input here.
     */
    private fun startDownload(it: String) {
        NavManager.getInstance().navigator.navigate(it, "")
    }

    /**
     * The centre text holds the page title once onReceivedTitle fires, and the URL before that.
     * Whichever is shown is stored as the title in MovieDataStore and copied to the clipboard.
     */
    private fun onTitleClick(view: View) {
        val url = centerText!!.text.toString()
        MovieDataStore.getInstance().setTitle(url)
        ClipboardUtils.copyText(getSelf(), url)
    }

    /**
     * Moves back only when the history allows it. The buttons are refreshed in either case, so
     * their dimmed state stays in sync.
     */
    private fun onGoBackClick(view: View) {
        if (agentWeb!!.webCreator.webView.canGoBack()) {
            agentWeb!!.webCreator.webView.goBack()
        }
        updateNavButtons()
    }

    private fun onGoForwardClick(view: View) {
        if (agentWeb!!.webCreator.webView.canGoForward()) {
            agentWeb!!.webCreator.webView.goForward()
        }
        updateNavButtons()
    }

    /**
     * Opens an input dialog with an empty default value; confirming passes the typed text to
     * startDownload. If dialogController is null, no dialog appears.
     */
    private fun onNewTabClick(view: View) {
        DialogManager.getInstance().dialogController?.showInputDialog(
            getStringRes(R.string.bottom_menu_mark_new_tab),
            getStringRes(R.string.skip_new_page),
            "",
            getStringRes(R.string.cmm_confirm),
            getStringRes(R.string.cmm_cancel)
        ) { url: String ->
            startDownload(
                url
            )
        }
    }

    /**
     * Returning true consumes the long press, so the plain click handler on the title does not
     * also fire.
     */
    private fun onTitleLongClick(view: View): Boolean {
        ClipboardUtils.copyText(getSelf(), currentUrl)
        return true
    }

    private fun onClearInputClick(view: View) {
        webInput!!.setText("")
    }

    private fun onHideSearchClick(view: View) {
        includeSearchWeb!!.visibility = View.GONE
    }

    /**
     * A send, search or done action from the keyboard, or a hardware Enter key event, submits the
     * input. Returning false for anything else lets the EditText apply its default handling.
     */
    private fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND ||
            actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            val url: String = webInput!!.text.toString()
            loadUrlOrSearch(url)
            return true
        }
        return false
    }

    /**
     * Opens FileManagerActivity from this activity with an explicit intent.
     */
    private fun openFileManager(view: View) {
        val intent = Intent()
        intent.setClass(getSelf(), FileManagerActivity::class.java)
        getSelf().startActivity(intent)
    }

    /**
     * Dismisses the dialog, then lets AgentWeb go ahead with the download by passing an empty
     * Message to its callback.
     */
    private fun onDownloadConfirm(callback: Handler.Callback?, dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        callback?.handleMessage(Message.obtain())
    }

    private fun onCancelDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    /**
     * Returns early when the activity is finishing or destroyed, because a dialog cannot be
     * attached to a window that is going away. The negative button carries the download label and
     * calls onDownloadConfirm. The positive button carries the cancel label and only dismisses, so
     * the AgentWeb callback is never invoked in that case.
     */
    private fun showDownloadDialog(callback: Handler.Callback?) {
        val mContext: Activity = getSelf()
        if (mContext.isFinishing) return
        if (mContext.isDestroyed) return
        AlertDialog.Builder(mContext).setTitle(getStringRes(R.string.download_tips))
            .setMessage(getStringRes(R.string.download_request_tip))
            .setNegativeButton(getStringRes(R.string.cmm_download)) { dialog, which ->
                onDownloadConfirm(
                    callback,
                    dialog,
                    which
                )
            }
            .setPositiveButton(getStringRes(R.string.cmm_cancel)) { dialog, which ->
                onCancelDialog(
                    dialog,
                    which
                )
            }
            .create().show()
    }

    /**
     * ORs the given adjust mode with STATE_ALWAYS_HIDDEN. For example, ADJUST_NOTHING combined
     * with it keeps the keyboard closed on entry and stops it from resizing the layout.
     */
    private fun applySoftInputMode(iMode: Int) {
        getSelf().window
            .setSoftInputMode(iMode or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Sets back and forward to alpha 0.3 when the WebView has no history in that direction, and to
     * 1 otherwise. Returns without changes if agentWeb has not been built yet.
     */
    private fun updateNavButtons() {
        val aw = agentWeb ?: return
        if (!aw.webCreator.webView.canGoBack()) {
            ivGoBack!!.alpha = 0.3f
        } else {
            ivGoBack!!.alpha = 1f
        }
        if (!aw.webCreator.webView.canGoForward()) {
            ivGoForward!!.alpha = 0.3f
        } else {
            ivGoForward!!.alpha = 1f
        }
    }

    /**
     * Applies the readOnly visibility, wires every click and editor listener, then builds the web
     * view. It depends on the view fields bound in onCreate, which all use !! here.
     */
    private fun initView() {
        if (this.readOnly) {
            vFloatBtnGroup!!.visibility = View.GONE
            rightIcon!!.visibility = View.GONE
            vBottomLayout!!.visibility = View.GONE
        } else {
            vFloatBtnGroup!!.visibility = View.VISIBLE
            rightIcon!!.visibility = View.VISIBLE
            vBottomLayout!!.visibility = View.VISIBLE
        }
        applySoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)


        // The observer is tied to this activity's lifecycle. Each event's param3 is handed to
        // scanMediaFile.
        val elapsedLiveData = ElapsedTimer.getShared().getEventLive()
        elapsedLiveData.observe(
            getSelf()
        ) {
            AlienUtils.scanMediaFile(getSelf(), it.param3)
        }
        // Shows the URL in the title until onReceivedTitle replaces it.
        centerText!!.text = currentUrl
        leftIcon!!.setImageResource(R.mipmap.ic_arrow_back_white_24dp)
        rightIcon!!.setImageResource(R.drawable.ic_save)
        rightIcon!!.setOnClickListener { onFunClock: View -> openFileManager(onFunClock) }
        leftIcon!!.setOnClickListener { v: View -> onCloseClick(v) }
        centerText!!.setOnClickListener { v: View -> onTitleClick(v) }
        centerText!!.setOnLongClickListener { v: View -> onTitleLongClick(v) }
        vInputSearch!!.setOnClickListener { v: View -> onSearchClick(v) }
        webInput!!.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        webInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        includeSearchWeb!!.findViewById<View>(R.id.iv_clear_input)
            .setOnClickListener { onClearInputClick(it) }
        tvWebSubmit!!.setOnClickListener { v -> onSubmitClick(v) }
        includeSearchWeb!!.setOnClickListener { v: View -> onHideSearchClick(v) }
        ivGoBack!!.setOnClickListener { v: View -> onGoBackClick(v) }
        ivGoForward!!.setOnClickListener { v: View -> onGoForwardClick(v) }
        ivNewTab!!.setOnClickListener { v: View -> onNewTabClick(v) }
        // The web view is built after the listeners are attached. updateNavButtons then sets the
        // initial dimmed state, because a fresh WebView has no history.
        initWebView()
        updateNavButtons()
    }

    private fun initWebView() {
        // Every URL the page starts, requests or navigates to is fed to the media and image
        // scanners.
        val webViewClient: WebViewClient = object : WebViewClient() {
            // MovieDataStore is cleared for each new page, so collected links belong only to the
            // current page. currentUrl is updated before handleImageUrl runs, so images are stored
            // under the new page.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                currentUrl = url
                MovieDataStore.getInstance().clear()
                handleMediaUrl(url)
                handleImageUrl(url)
            }

            // History has changed at this point, so the nav buttons are refreshed. The image
            // script is injected only after the page's DOM has loaded.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                updateNavButtons()
                Logger.debug("调试：当前URL-onPageFinished：$url")
                if (view != null) {
                    injectImageScript(view)
                }
            }

            // Adds a click listener to each img element present when the script runs. A relative
            // src is prefixed with the page URL up to and including its last slash: on
            // /p/index.html, src "img/1.png" becomes /p/img/1.png. The result is sent to the
            // "android" bridge registered in initWebView, and the script's return value is
            // ignored.
            fun injectImageScript(it: WebView) {
                val script = """(function() {
    var images = document.getElementsByTagName("img");
    for (var i = 0; i < images.length; i++) {
      images[i].addEventListener("click", function() {
          // 调用Java
          var src = this.src;
          if (!src.startsWith("http")) {
            // 如果 src 不是绝对 URL，则将它与当前页面的 URL 进行拼接
            var baseURL = window.location.href;
            var lastSlashIndex = baseURL.lastIndexOf("/");
            if (lastSlashIndex > 0) {
              baseURL = baseURL.substring(0, lastSlashIndex + 1);
            }
            src = baseURL + src;
          }

          android.onResultForScript(src);
      });
    }
})();
"""
                it.evaluateJavascript(script) {
                }
            }

            // Called for every subresource request, so scripts, media and images all pass through
            // the scanners. The WebView calls this off the main thread, so both handlers run there
            // too. Returning the super result leaves the response unchanged.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                handleMediaUrl(request?.url?.toString())
                handleImageUrl(request?.url?.toString())
                return super.shouldInterceptRequest(view, request)
            }

            // URLs of top-level navigations are scanned as well. Whether loading goes ahead is
            // left to the AgentWeb default.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                handleMediaUrl(request?.url?.toString())
                handleImageUrl(request?.url?.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
            // Only the first geolocation request in this client goes to the default prompt. Later
            // requests are denied straight away with retain set to false, so the denial is not
            // remembered.
            private var promptShown: Boolean = false

            override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                favicon = icon
                centerIcon!!.setImageBitmap(icon)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                Logger.info("ExDownload", "ExDownload------- onGeolocationPermissionsShowPrompt----- ");
                if (!promptShown) {
                    promptShown = true
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                } else {
                    callback.invoke(origin, false, false)
                }
            }

            // Replaces the URL shown in the title bar with the page title once it arrives.
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                centerText!!.text = title
            }
        }
        // Fills htmlLayout with match-parent size (-1, -1) and uses the default progress indicator
        // and a custom main-frame error layout. Links that open other apps are either asked about
        // or disallowed, depending on AppSettings. go(currentUrl) starts loading at once, so
        // readIntentExtras must have run first.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                htmlLayout!!,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setAgentWebWebSettings(createWebSettings())
            .setWebChromeClient(mWebChromeClient)
            .setAgentWebUIController(object : AgentWebUIControllerImplBase() {
                // AgentWeb's forced-download alert is replaced by this activity's own confirmation
                // dialog.
                override fun onForceDownloadAlert(url: String, callback: Handler.Callback) {
                    Logger.debug("${getStringRes(R.string.cmm_download)}：$url")
                    showDownloadDialog(callback)
                }
            })
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(R.layout.layout_agentweb_custom_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setOpenOtherPageWays(
                if (AppSettings.isAskAlways())
                    DefaultWebClient.OpenOtherPageWays.ASK
                else
                    DefaultWebClient.OpenOtherPageWays.DISALLOW
            )
            .createAgentWeb()
            .ready()
            .go(currentUrl)

        // After the instance is built, the WebView's user agent is set to the platform default for
        // this context.
        val defaultUserAgent = WebSettings.getDefaultUserAgent(getSelf())
        // 设置默认的用户代理字符串
        agentWeb?.agentWebSettings?.webSettings?.setUserAgentString(defaultUserAgent);

        // The bridge is registered under "android", the same object name the injected image script
        // calls.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", ImagePreviewBridge(agentWeb, getSelf()))

    }

    private fun createWebSettings(): IAgentWebSettings<*> {
        return ApkWebSettings(getSelf())
    }

    /**
     * Views must be bound before readIntentExtras and initView, and initView must build agentWeb
     * before initDelegate, which uses agentWeb!!.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        htmlLayout = contentView.findViewById(R.id.ll_html_layout)
        vBottomLayout = contentView.findViewById(R.id.v_bottom_layout)
        vInputSearch = contentView.findViewById(R.id.tv_input_search)
        tvWebSubmit = contentView.findViewById(R.id.tv_web_submit)
        webInput = contentView.findViewById(R.id.et_web_input)
        includeSearchWeb = contentView.findViewById(R.id.include_search_web)
        leftIcon = contentView.findViewById(R.id.t_bar_left_icon)
        rightIcon = contentView.findViewById(R.id.t_bar_right_icon)
        centerIcon = contentView.findViewById(R.id.t_bar_center_icon)
        centerText = contentView.findViewById(R.id.t_bar_center_text)
        ivGoBack = contentView.findViewById(R.id.iv_go_back)
        ivGoForward = contentView.findViewById(R.id.iv_go_forward)
        ivNewTab = contentView.findViewById(R.id.iv_new_tab)
        vFloatBtnGroup = contentView.findViewById(R.id.v_float_btn_group)
        readIntentExtras()
        initView()
        initViewModel()
        initDelegate()
    }

    /**
     * Without extras, currentUrl stays null and readOnly stays false.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            currentUrl = it.getString("url")
            readOnly = it.getBoolean("read_only", false)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[HtmlViewModel::class.java]
    }

    /**
     * Each delegate is attached to the same content view. LinkNavDelegate sends chosen links back
     * through loadUrlOrSearch.
     */
    private fun initDelegate() {

        linkDelegate = LinkNavDelegate(getSelf()) { link -> loadUrlOrSearch(link) }
        linkDelegate!!.setRootView(contentView)
        webDelegate = WebMenuDelegate(getSelf(), agentWeb!!)
        webDelegate!!.setRootView(contentView)
        fullScreenDelegate = FullScreenPostVideoDelegate(getSelf())
        fullScreenDelegate!!.setRootView(contentView)
        activityDelegate = BannerDownloadDelegate(getSelf())
        activityDelegate!!.setRootView(contentView)
    }

    /**
     * The WebView lifecycle is tied to the activity through AgentWeb's webLifeCycle, here and in
     * onPause and onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        agentWeb!!.webLifeCycle.onDestroy()

    }

    /**
     * Returns false; this class handles the back key in onKeyDown.
     */
    override fun isBackPressEnabled(): Boolean {
        return false
    }

    /**
     * Back first closes an open search panel, then steps back through the web history through
     * agentWeb.back(). The activity finishes only when no history is left. Back is always
     * consumed; other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (includeSearchWeb!!.visibility == View.VISIBLE) {
                includeSearchWeb!!.visibility = View.GONE
                return true
            }
            if (!agentWeb!!.back()) {
                finish()
            }
            return true
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_html_detail
    }

    override fun onPause() {
        super.onPause()
        agentWeb!!.webLifeCycle.onPause()

    }

    override fun onResume() {
        super.onResume()
        agentWeb!!.webLifeCycle.onResume()
    }

    /**
     * Reuses the existing web view for a new "url" extra instead of creating a new screen. A
     * missing extra, or no AgentWeb yet, changes nothing. currentUrl is updated later by
     * onPageStarted.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("url")?.let {
            if (agentWeb != null) {
                agentWeb!!.urlLoader.loadUrl(it)
            }
        }
    }

    /**
     * Only a non-empty http or https URL is loaded directly. Anything else becomes a search whose
     * query comes from the input field's current text, URI-encoded, not from the argument: "cat
     * dogs" becomes word=cat%20dogs. The input is cleared and the keyboard and search panel are
     * hidden either way.
     */
    private fun loadUrlOrSearch(url: String) {
        if (StringUtils.isNotEmpty(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            agentWeb!!.urlLoader.loadUrl(url)
        } else {
            val searchUrl = "https://m.baidu.com/s?word=" + Uri.encode(webInput!!.text.toString())
            agentWeb!!.urlLoader.loadUrl(searchUrl)
        }
        webInput!!.setText("")
        DensityUtil.hideKeyboard(getSelf())
        includeSearchWeb?.visibility = View.GONE
    }

    /**
     * Returns the title bar text, which may still be the URL, or an empty string before the views
     * are bound.
     */
    fun getPageTitle(): String {
        return if (centerText != null) centerText!!.text.toString() else ""
    }

    /**
     * Matching is by substring anywhere in the lowercased URL, so "png" in a path or query string
     * also counts. Matches are stored under currentUrl. A URL that matches both an extension and
     * the specific image host is added twice.
     */
    private fun handleImageUrl(url: String?) {
        if (url == null) {
            return
        }
        val lowerCaseUrl: String = url.lowercase(Locale.getDefault())
        if (lowerCaseUrl.contains("jpg") ||
            lowerCaseUrl.contains("jpeg") ||
            lowerCaseUrl.contains("png") ||
            lowerCaseUrl.contains("gif")) {
            MovieDataStore.getInstance().addImage(currentUrl, url)
        } else if (lowerCaseUrl.contains("webp")) {
            MovieDataStore.getInstance().addImage(currentUrl, url)
        }
        if (lowerCaseUrl.contains("img-cdn.tiaooo.com")) {
            // 已经获取到了图片URL，进行相关操作
            MovieDataStore.getInstance().addImage(currentUrl, url)
        }
    }

    /**
     * Static resources are skipped. Any URL containing "api" or a container name is added to the
     * link list. The if-else chain then takes the first match, the specific video host first and
     * then the dotted extensions in order, so a URL containing both .m3u8 and .mp4 is classed
     * m3u8. With no match, the previous values are kept.
     */
    private fun handleMediaUrl(url: String?) {
        if (url == null) {
            return
        }
        Logger.debug("ooo 原始链接: 视频 $url")
        if (isStaticResource(url)) {
            return
        }
        val lowerCaseUrl: String = url.lowercase(Locale.getDefault())
        if (lowerCaseUrl.contains("api") ||
            lowerCaseUrl.contains("m3u8") ||
            lowerCaseUrl.contains("mp4") ||
            lowerCaseUrl.contains("flv") ||
            lowerCaseUrl.contains("avi") ||
            lowerCaseUrl.contains("mkv")) {
            MovieDataStore.getInstance().addUrl(url)
        }
        if (lowerCaseUrl.contains("v.tiaooo.com")) {
            // 已经获取到了mp4的链接，进行相关操作
            videoUrl = url
            mediaType = "mp4"
        } else if (lowerCaseUrl.contains(".m3u8")) {
            // 已经获取到了m3u8的链接，进行相关操作
            videoUrl = url
            mediaType = "m3u8"
        } else if (lowerCaseUrl.contains(".mp4")) {
            // 已经获取到了mp4的链接，进行相关操作
            videoUrl = url
            mediaType = "mp4"
        } else if (lowerCaseUrl.contains(".flv")) {
            // 已经获取到了flv的链接，进行相关操作
            videoUrl = url
            mediaType = "flv"
        } else if (lowerCaseUrl.contains(".avi")) {
            // 已经获取到了avi的链接，进行相关操作
            videoUrl = url
            mediaType = "avi"
        } else if (lowerCaseUrl.contains(".mkv")) {
            // 已经获取到了mkv的链接，进行相关操作
            videoUrl = url
            mediaType = "mkv"
        } else if (lowerCaseUrl.contains(".mp3")) {
            // 已经获取到了mp3的链接，进行相关操作
            audioUrl = url
            mediaType = "mp3"
        } else if (lowerCaseUrl.contains(".wav")) {
            // 已经获取到了wav的链接，进行相关操作
            audioUrl = url
            mediaType = "wav"
        } else if (lowerCaseUrl.contains(".flac")) {
            // 已经获取到了flac的链接，进行相关操作
            audioUrl = url
            mediaType = "flac"
        } else if (lowerCaseUrl.contains(".m4a")) {
            // 已经获取到了m4a的链接，进行相关操作
            audioUrl = url
            mediaType = "m4a"
        }
        Logger.debug("ooo 最终链接: 视频 $videoUrl 音频 $audioUrl")
        // Labels the last videoUrl with its type, such as "(m3u8) ". For an audio match, videoUrl
        // still holds the earlier video or null. One event is posted for every non-static URL,
        // whether or not it matched.
        val bannerEntity = BannerEntity("($mediaType) ", videoUrl)
        EventBus.getDefault().post(
            EventWrapper<BannerEntity?>(
                57355, bannerEntity
            )
        )
    }

    /**
     * Case-sensitive check for a known static extension either ending the URL or followed by "?".
     * For example, "app.js?v=2" counts as static, while "app.JS" does not.
     */
    private fun isStaticResource(url: String): Boolean {
        return url.endsWith(".js") || url.endsWith(".ico") ||
                url.endsWith(".css") || url.endsWith(".png") ||
                url.endsWith(".html") || url.endsWith(".php") ||
                url.endsWith(".jsp") || url.endsWith(".gif") ||
                url.endsWith(".jpg") || url.contains(".js?") ||
                url.contains(".icon?") || url.contains(".css?") ||
                url.contains(".png?") || url.contains(".html?") ||
                url.contains(".php?") || url.contains(".jsp?") ||
                url.contains(".gif?") || url.contains(".jpg?")
    }
}
