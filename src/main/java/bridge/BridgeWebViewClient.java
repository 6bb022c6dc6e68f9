/*
 * Intercepts navigations to the alienscheme scheme and turns them into calls on the WVJBWebView
 * bridge. A bridge-loaded signal initialises the bridge, and a queue signal makes it fetch queued
 * messages. Any other URL on that scheme is logged and swallowed. Non-bridge URLs fall through to
 * the default WebViewClient handling. Two overloads cover the string-based and the request-based
 * WebView callbacks.
 */
package bridge;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ss.feature.webview.jsbridge.WVJBWebView;

import logging.Logger;

public class BridgeWebViewClient extends WebViewClient {

    public WVJBWebView bridgeWebView;

    public BridgeWebViewClient(WVJBWebView webView) {
        bridgeWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.info("shouldOverrideUrlLoading:" + url);
        // Matching here is a case-sensitive prefix check plus a substring search on the raw
        // string. The marker must sit after index 0, which holds because the URL starts with the
        // scheme.
        if (url.startsWith("alienscheme")) {
            if (url.indexOf("__BRIDGE_LOADED__") > 0) {
                bridgeWebView.initBridge();
            } else if (url.indexOf("__WVJB_QUEUE_MESSAGE__") > 0) {
                bridgeWebView.fetchQueue();
            } else {
                Logger.debug("UnkownMessage:" + url);
                return true;
            }
            // Returning true consumes the navigation, so the WebView never tries to load a bridge
            // URL as a page.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        Uri uri = request.getUrl();
        if (uri == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        String uriStr = uri.toString();
        Logger.info("shouldOverrideUrlLoading:" + uriStr);
        // This overload compares the scheme and host exactly and case-insensitively, rather than
        // by substring.
        if ("alienscheme".equalsIgnoreCase(uri.getScheme())) {
            String host = uri.getHost();
            if ("__BRIDGE_LOADED__".equalsIgnoreCase(host)) {
                bridgeWebView.initBridge();
            } else if ("__WVJB_QUEUE_MESSAGE__".equalsIgnoreCase(host)) {
                bridgeWebView.fetchQueue();
            } else {
                Logger.debug("UnkownMessage:" + uri.toString());
                return true;
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
