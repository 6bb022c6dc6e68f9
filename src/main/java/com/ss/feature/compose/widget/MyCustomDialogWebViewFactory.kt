/*
 * Builds the factory that AndroidView calls to create a WebView, turns on JavaScript, and starts
 * loading the url.
 */
package com.ss.feature.compose.widget

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

internal fun MyCustomDialogWebViewFactory(url: String): (Context) -> WebView {
    return { context ->
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
        webView
    }
}
