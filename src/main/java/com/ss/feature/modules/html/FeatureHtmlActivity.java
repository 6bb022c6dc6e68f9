/*
 * Shows a web page in an AgentWeb view beneath a title bar. onCreate reads the url and title
 * extras, then initView sets up the bar and setupWebView builds the view with its clients, a
 * JavaScript bridge, a download prompt and a token header, and loads url. The url field starts as
 * the launch extra, follows each page that starts loading, and is what the bridge's origin check
 * reads. onNewIntent loads a new url into the same view, adding the token only for the base URL's
 * origin.
 */
package com.ss.feature.modules.html;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ss.base.common.BaseActivity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.baseui.TitleBar;
import com.ss.common.util.FontTextUtils;
import com.ss.feature.R;

import app.config.UrlBuilder;
import logging.Logger;
import app.webbridge.JsBridge;
import app.webbridge.WebDownloadSettings;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Registered with ARouter under this path so other modules can open it by route; start passes only
 * url, so title stays null unless a caller supplies it.
 */
@Route(path = "/feature/website")
public class FeatureHtmlActivity extends BaseActivity {

    /**
     * Volatile so a write in onPageStarted is visible wherever the bridge's origin check reads it.
     */
    public volatile String url;
    public volatile String title;
    public volatile Bitmap icon;

    /**
     * Built in setupWebView during onCreate; the lifecycle and key handlers below assume it is
     * set, while onNewIntent checks for null.
     */
    public AgentWeb agentWeb;

    public static void start(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, FeatureHtmlActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    /**
     * Extras must be read before initView, because the title bar and the first load both use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initView();
    }

    public void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }
    }

    public void initView() {
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(FontTextUtils.safeString(title));

        titleBar.setBackgroundColor(getColorCompat(R.color.colorPrimary));
        titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp);
        // The arrow finishes the screen at once, unlike the back key, which first steps back
        // through web history.
        titleBar.setOnLeftImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout mLinearLayout = findViewById(R.id.ll_html_layout);

        setupWebView(mLinearLayout);
    }

    /**
     * 配置 及 加载WebView
     *
     * @param mLinearLayout WebView 的父布局
     */
    public void setupWebView(LinearLayout mLinearLayout) {

        WebViewClient webViewClient = new com.just.agentweb.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recording each starting page, including links followed inside the view, ties the
                // bridge's origin check to the page now loading.
                FeatureHtmlActivity.this.url = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        };

        WebChromeClient webChromeClient = new com.just.agentweb.WebChromeClient() {
            // Per client, so only the first geolocation request on this screen reaches the default
            // prompt; later requests return without calling super.
            boolean promptShown = false;

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                FeatureHtmlActivity.this.icon = icon;

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Logger.i("ExDownload", "ExDownload------- onGeolocationPermissionsShowPrompt----- ");
                if (!promptShown) {
                    promptShown = true;
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            }
        };

        new CoolIndicatorLayout(this);
        // The chain must end with createAgentWeb().ready() before go(url) can load; the bridge
        // gets finishAndReturnNull as its close action.
        final AgentWeb.AgentBuilder builder = AgentWeb.with(this);
        // The token header is bound to the base URL; onNewIntent applies the same origin rule by
        // hand, and the bridge hands the token only to a page of that origin.
        final PreAgentWeb startBuilder = builder.setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(new MyWebIndicator(this))
                .setAgentWebWebSettings(createWebSettings())
                .addJavascriptInterface("android", new JsBridge(this::finishAndReturnNull, () -> isBaseUrlOrigin(url)))
                .setWebChromeClient(webChromeClient)
                .setAgentWebUIController(new AgentWebUIControllerImplBase() {
                    @Override
                    public void onForceDownloadAlert(String url, Handler.Callback callback) {
                        // The request is logged with its url, then the user decides through
                        // showDownloadDialog; the callback runs only if they choose to download.
                        Logger.log(FeatureHtmlActivity.this.getStringRes(R.string.cmm_download) + "：" + url);

                        showDownloadDialog(callback);
                    }
                })
                .additionalHttpHeader(UrlBuilder.getBaseUrl(), "token", GuestProtocolHelper.INSTANCE.getAccessToken())
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.layout_agentweb_custom_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗询问

                .createAgentWeb().ready();

        agentWeb = startBuilder.go(url);
        // After creation the user agent is reset to the system default for this context, replacing
        // whatever the settings object set.
        String UA1 = WebSettings.getDefaultUserAgent(getSelf());
        agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(UA1);

    }

    public final IAgentWebSettings createWebSettings() {
        return new WebDownloadSettings(getSelf());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding lets AgentWeb pause, resume and finally release its web view in step with the
        // activity.
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    /**
     * Handed to JsBridge as its close action; returns Unit so it fits a Kotlin function type.
     */
    private Unit finishAndReturnNull() {
        getSelf().finish();
        return null;

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back() is true when the web view stepped back in its history; only when there is
            // none does the screen close. Back is always consumed, and other keys return false.
            if (!agentWeb.back()) {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A fresh header map per intent; it stays empty for other origins so the token is not sent
        // there.
        Map<String, String> extraHeaders = new HashMap<>();
        String newUrl = intent.getStringExtra("url");
        // A new url is loaded into the existing view; an intent without url, or one arriving
        // before the view is built, is ignored.
        if (newUrl != null && agentWeb != null) {
            if (isBaseUrlOrigin(newUrl)) {
                extraHeaders.put("token", GuestProtocolHelper.INSTANCE.getAccessToken());
            }
            agentWeb.getUrlLoader().loadUrl(newUrl, extraHeaders);
        }
    }

    /**
     * Compares scheme and authority, ignoring case; authority includes any port, so the same host
     * on another port gives false, as does a relative target with no scheme.
     */
    private boolean isBaseUrlOrigin(String target) {
        Uri base = Uri.parse(UrlBuilder.getBaseUrl());
        Uri uri = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getAuthority() != null && base.getAuthority().equalsIgnoreCase(uri.getAuthority());
    }

    public final void showDownloadDialog(Handler.Callback callback) {
        Activity activity = getSelf();
        // Skips the dialog when the activity is gone or closing, since showing a dialog on such an
        // activity can fail.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        // The negative button, labelled download, dismisses and calls the callback with an empty
        // Message; the positive one, labelled cancel, only dismisses.
        new AlertDialog.Builder(activity).setTitle(getStringRes(R.string.download_tips))
                .setMessage(getStringRes(R.string.download_request_tip))
                .setNegativeButton(getStringRes(R.string.cmm_download), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        if (null != callback) {
                            callback.handleMessage(Message.obtain());
                        }
                    }
                })
                .setPositiveButton(getStringRes(R.string.cmm_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                    }
                })
                .create().show();
    }
}
