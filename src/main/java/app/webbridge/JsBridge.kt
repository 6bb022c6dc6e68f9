/*
 * Exposes app services to page JavaScript through @JavascriptInterface methods, each forwarding
 * either to an app-wide singleton (StringStore, EventBus, the clipboard, toasts) or to one of the
 * two constructor callbacks. isAppPage is evaluated on every token request rather than once, so
 * the gate follows whatever page is current when the script asks.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import android.widget.Toast

import com.blankj.utilcode.util.ClipboardUtils
import com.ss.base.common.EventWrapper
import com.ss.base.user.GuestProtocolHelper
import com.ss.common.AppKit
import com.ss.common.util.FontTextUtils
import com.ss.common.util.StringStore
import com.ss.common.util.StringUtils
import com.ss.feature.R

import ui.resource.StringResourceProvider

import org.greenrobot.eventbus.EventBus

/**
 * onCloseListener may be null, and then close() does nothing.
 */
open class JsBridge(private val onCloseListener: (() -> Unit)? = null, private val isAppPage: () -> Boolean) {

    @JavascriptInterface
    fun callAndroid(message: String) {
        // The toast uses the application context, so no Activity is needed.
        Toast.makeText(AppKit.instance.appContext, message, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun setH5Value(key: String, value: String) {
        StringStore.getInstance().put(key, value)
    }

    @JavascriptInterface
    fun getH5Value(key: String): String {
        return FontTextUtils.safeString(StringStore.getInstance().getString(key));
    }

    @JavascriptInterface
    fun close() {
        onCloseListener?.invoke()
    }

    @JavascriptInterface
    fun toast(message: String) {
        Toast.makeText(AppKit.instance.appContext, message, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun getToken(): String {
        // Only the app's own pages get the token; any other page gets an empty one.
        return if (isAppPage()) GuestProtocolHelper.getAccessToken() else ""
    }

    @JavascriptInterface
    fun refreshProfile() {
        // Posts an event that carries only its numeric code and no payload, for subscribers on the
        // default EventBus.
        EventBus.getDefault().post(EventWrapper<Nothing>(45079))
    }

    @JavascriptInterface
    fun copyToClipboard(content: String): String {
        ClipboardUtils.copyText(content);
        // The reply to the page joins the localized success text with the copied content,
        // shortened by StringUtils.truncate with a limit of 100.
        return StringResourceProvider.instance.getString(R.string.feature_copy_success) + ": " + StringUtils.truncate(content, 100)
    }

    @JavascriptInterface
    fun onEvent(type: String) {
        when (type) {
            "login" -> {
            }
            "signup" -> {
            }
            "logout" -> {
            }
        }
    }
}
