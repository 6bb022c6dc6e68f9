// Stands in for AgentWeb's client wrappers (com.just.agentweb, not served): pass each WebView event to the page's client, drive the indicator and open, ask about or refuse links into other apps.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class Clients {

    /** Schemes the WebView loads itself; a link with any other scheme leads into another app. */
    static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob");

    static final class ViewClient extends android.webkit.WebViewClient {
        private final android.webkit.WebViewClient client;
        private final BaseIndicatorView indicator;
        private final Activity activity;
        private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        ViewClient(android.webkit.WebViewClient client, BaseIndicatorView indicator, Activity activity,
                   DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.client = client != null ? client : new android.webkit.WebViewClient();
            this.indicator = indicator;
            this.activity = activity;
            this.openOtherPageWays = openOtherPageWays;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (client.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
            Uri uri = request == null ? null : request.getUrl();
            String scheme = uri == null ? null : uri.getScheme();
            if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
                return false;
            }
            // A link into another app: opened, asked about or refused as the AgentWeb was built.
            if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                openOtherPage(uri);
            } else if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK
                    && activity != null && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setMessage("Leave this page and open it in another app?")
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> openOtherPage(uri))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
            return true;
        }

        private void openOtherPage(Uri uri) {
            if (activity == null) {
                return;
            }
            try {
                Intent intent = "intent".equalsIgnoreCase(uri.getScheme())
                        ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                        : new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } catch (URISyntaxException | ActivityNotFoundException e) {
                // No app on the device opens this link.
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (indicator != null) {
                indicator.show();
            }
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (indicator != null) {
                indicator.hide();
            }
            client.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }
    }

    static final class ChromeClient extends android.webkit.WebChromeClient {
        private final android.webkit.WebChromeClient client;
        private final BaseIndicatorView indicator;

        ChromeClient(android.webkit.WebChromeClient client, BaseIndicatorView indicator) {
            this.client = client != null ? client : new android.webkit.WebChromeClient();
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                if (newProgress >= 100) {
                    indicator.hide();
                } else {
                    indicator.show();
                    indicator.setProgress(newProgress);
                }
            }
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            client.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            client.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return client.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
            return client.onShowFileChooser(webView, callback, params);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return client.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            client.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            client.onHideCustomView();
        }
    }
}
