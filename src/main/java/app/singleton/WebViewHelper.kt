/*
 * Translates text by loading a translation web page in one WebView laid over the activity window,
 * then polling that page with injected script until a result shows up. translateText stores the
 * callback and resets currentUrl, and getOrCreateWebView builds and attaches the view on first
 * use. TranslateWebViewClient injects the script when a new URL finishes loading. The script
 * reports through the JsBridge registered as myJavaObject, which passes the text to the stored
 * callback. State is shared through this object's fields, and destroyWebView tears the view down
 * and clears the reference.
 */
package app.singleton

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import logging.Logger
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.net.URLEncoder

object WebViewHelper {
    /**
     * Weak, so this object does not keep the activity's view alive. Once the reference is cleared,
     * the next request builds a new WebView.
     */
    private var webViewRef: WeakReference<WebView?> = WeakReference(null)
    /**
     * Only the latest callback is kept, so a second translateText before the first result arrives
     * replaces the first callback.
     */
    private var translationCallback: ((String) -> Unit)? = null
    /**
     * Holds the last URL the script was injected for, and onPageFinished skips a repeat of it.
     */
    private var currentUrl: String = ""

    // 方法 从Activity中获取一个状态栏高度
    private fun attachWebView(activity: Activity) {
        // The WebView is added directly to the window's decor view, so it covers the activity
        // content below the status bar.
        val decoderView = activity.window.decorView as ViewGroup

        // Looks up the framework status_bar_height dimen. If that resource is missing, the
        // identifier is 0 and the top margin falls back to 0.
        val identifier = activity.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (identifier > 0) {
            activity.applicationContext.resources.getDimensionPixelSize(identifier)
        } else {
            0
        }

        // 创建 WebView 的代码...
        val webView = WebView(activity)
        // Configured before it is stored and attached, so the bridge and clients are in place
        // before any URL loads.
        configureWebView(activity, webView)
        webViewRef = WeakReference(webView)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.topMargin = statusBarHeight // 将 WebView 的顶部与状态栏底部对齐
        decoderView.addView(webView, params)
    }

    /**
     * Reuses the held WebView while the weak reference still has one. Otherwise it builds a new
     * one and attaches it to the given activity.
     */
    private fun getOrCreateWebView(activity: Activity): WebView? {
        if (webViewRef.get() != null) {
            return webViewRef.get()
        } else {
            attachWebView(activity)
            return webViewRef.get()
        }
    }

    private fun configureWebView(activity: Activity, webView: WebView) {
        val applicationContext = activity.applicationContext
        webView.settings.javaScriptEnabled = true
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.settings.userAgentString = "Mozilla/5.0 (Linux; U; Android 2.2.1; zh-cn; HTC_Wildfire_A3333 Build/FRG83D) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1"
        webView.settings.setLoadWithOverviewMode(true);
        webView.settings.setUseWideViewPort(true);
        webView.settings.setDefaultTextEncodingName("utf-8");
        webView.settings.setLoadsImagesAutomatically(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.textZoom = 100
        // 设置此webview支持缓存
        val cacheDirPath: String = activity.cacheDir.absolutePath
        if (cacheDirPath.isNotEmpty() == true) {
            webView.settings.allowFileAccess = true // 设置允许访问文件数据
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT // 设置缓存模式
        }
        if (applicationContext != null) {
            val packageName: String = applicationContext.packageName
            // getDir creates the app-private "database" directory if it is absent, and its path is
            // used to store geolocation permissions.
            val geolocationDirectory: String = applicationContext.getDir("database", 0).path
            if (geolocationDirectory.isNotEmpty()) {
                webView.settings.setGeolocationEnabled(true)
                webView.settings.setGeolocationDatabasePath(geolocationDirectory)
            }
        }
        // This is a static switch, so it turns off content debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)
        // With multiple windows off, WebView does not call onCreateWindow for pages that open new
        // windows.
        webView.settings.setSupportMultipleWindows(false)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        // 设置 WebViewClient 和 WebChromeClient
        webView.addJavascriptInterface(JsBridge(), "myJavaObject")
        webView.webViewClient =
            TranslateWebViewClient(webView)
        webView.webChromeClient =
            TranslateChromeClient(webView)
    }

    /**
     * Does nothing when no view is held. The page is stopped and its cache cleared before destroy,
     * the view is removed from its parent, and the reference is cleared so the next translation
     * builds a new view.
     */
    fun destroyWebView() {
        if (webViewRef.get() != null) {
            val webView: WebView? = webViewRef.get()
            webView?.clearAnimation()
            val webSettings: WebSettings? = webView?.settings
            webSettings?.javaScriptEnabled = false
            webView?.clearHistory()
            webView?.stopLoading()
            webView?.clearCache(true)
            webView?.destroy()
            var parent: ViewParent? = webView?.parent
            if (parent != null && parent is ViewGroup) {
                parent = parent as ViewGroup
                parent.removeView(webView)
            }
            webViewRef.clear()
        }
    }

    // 自定义JavaScript接口
    private class JsBridge {
        /**
         * WebView calls bridge methods on its own background thread, so the callback runs off the
         * UI thread. Null results are dropped.
         */
        @JavascriptInterface
        fun onResultForScript(scriptResult: String?) {
            if (scriptResult != null) {
                translationCallback?.invoke(scriptResult)
            }
        }
    }

    /**
     * Turns page alerts and geolocation prompts into dialogs built on the WebView's context.
     */
    class TranslateChromeClient(private val webView: WebView) : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Confirms the JsResult right away, so the page script continues without waiting for the
         * dialog to close.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            val builder = AlertDialog.Builder(webView.context)
            builder.setMessage(message)
            builder.setPositiveButton("ok",null)
            builder.create().show()
            result.confirm()
            return true
        }

        override fun onShowFileChooser(
            view: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            return true
        }

        // Legacy file chooser hooks, intentionally left empty
        fun openFileChooser(
            valueCallback: ValueCallback<Uri>) {
        }

        fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?) {
        }

        override fun openFileChooser(
            valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?,
        ) {
        }

        /**
         * Hands this same WebView to the transport, so a requested new window loads in the
         * existing view.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {
            val newWebView = (resultMsg.obj as WebView.WebViewTransport)
            newWebView.webView = webView
            resultMsg.sendToTarget()

            return true
        }

        /**
         * Shows the requesting origin. OK grants access without remembering it (retain false), and
         * Cancel or dismissing the dialog denies it.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback,
        ) {
            val builder = AlertDialog.Builder(webView.context)
            builder.setMessage(origin)
            builder.setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
            builder.setOnCancelListener { callback.invoke(origin, false, false) }
            builder.create().show()
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    /**
     * Injects the polling script once per distinct finished URL and sends special schemes out to
     * other apps.
     */
    class TranslateWebViewClient(private val webView: WebView) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // onPageFinished can fire more than once for one address, and injecting again would
            // start a second polling timer. A null url is stored as an empty string.
            if (url.equals(currentUrl)) {
                return
            }
            currentUrl = url ?: ""

            Logger.debug("调试：当前URL-onPageFinished：$url")
            injectTranslationScript(webView)

        }

        /**
         * For the string form, the URL is percent-decoded first, which also turns '+' into a
         * space, and kept raw if decoding throws. Special schemes are consumed, and anything else
         * goes to default loading.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.isNotEmpty()) {
                val decodeUrl = try {
                    URLDecoder.decode(url, "UTF-8")
                } catch (e: IllegalArgumentException) {
                    url
                }
                val uri = Uri.parse(decodeUrl)
                if (handleSpecialScheme(decodeUrl, uri)) {
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            if (request != null) {
                val uri = request.url
                val decodeUrl = try {
                    URLDecoder.decode(uri.toString(), "UTF-8")
                } catch (e: IllegalArgumentException) {
                    uri.toString()
                }
                if (handleSpecialScheme(decodeUrl, uri)) {
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * The script checks every 500 ms for the first element with class ryNqvb. Once its
         * innerText is non-empty, it stops the timer and sends the text through myJavaObject.
         * While the element is missing, each tick throws before the check and the timer keeps
         * running.
         */
        private fun injectTranslationScript(view: WebView) {
            val script = """(function() {
    function checkTranslation() {
          // 检查翻译结果是否已经完成
          var translationCompleted = false;
          var content = document.getElementsByClassName('ryNqvb')[0].innerText;
          if(typeof content != "undefined" && content != null && content.length != 0) {
              translationCompleted = true;
          }
          if (translationCompleted == true) {
            // 如果翻译已经完成，取消定时器并执行回调函数
            clearInterval(intervalId);
            // 调用Java方法
            myJavaObject.onResultForScript(content);
        }
    }

    // 设置定时器，每500毫秒执行一次checkTranslation函数
    var intervalId = setInterval(checkTranslation, 500);
    
})();"""
            // The empty callback discards the return value, so the result arrives only through the
            // bridge.
            view.evaluateJavascript(script) { }
        }

        // 特殊Scheme处理
        private fun handleSpecialScheme(url: String, uri: Uri): Boolean {
            val scheme = uri.scheme
            if ("mailto".equals(scheme, ignoreCase = true) || "tel".equals(scheme, ignoreCase = true)
                || "sms".equals(scheme, ignoreCase = true) || "market".equals(scheme, ignoreCase = true)
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                try {
                    webView.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            } else if (url.startsWith("intent://") || url.startsWith("android-app://")) {
                openIntentFor(webView.context, uri);
                return true
            }
            return false
        }
    }

    /**
     * The source language is fixed to zh-CN. The to value is inserted as given, while text is
     * URL-encoded, for example "hello world" becomes "hello+world".
     */
    fun translateText(activity: Activity, to: String, text: String, onAction: (String) -> Unit) {
        // 设置翻译完成后的回调
        this.translationCallback = onAction
        // Resetting this makes onPageFinished treat the page as new, even when the same text and
        // language give the same URL as last time.
        currentUrl = ""

        val url = String.format("https://translate.google.com/?hl=zh-CN&sl=%s&tl=%s&text=%s&op=translate",  "zh-CN", to, URLEncoder.encode(text, "UTF-8"))
        loadTranslationUrl(activity, url)
    }

    private fun loadTranslationUrl(activity: Activity, url: String) {
        // Returns quietly when no view could be obtained.
        val webView = getOrCreateWebView(activity) ?: return
        webView.loadUrl(url)
    }

    /**
     * Parses intent: URIs, and android-app: URIs from API 22 on. It then adds CATEGORY_BROWSABLE
     * and clears component and selector, so only activities that accept browsable links can match.
     * It starts only when an activity resolves, and parse errors are just printed.
     */
    private fun openIntentFor(context: Context?, uri: Uri) {
        try {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME)
            else
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            if (context != null && intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * True while the weak reference still holds a WebView. It does not check whether that view is
     * still in a window.
     */
    fun isWebViewAttached(): Boolean {
        return webViewRef.get() != null
    }

}
