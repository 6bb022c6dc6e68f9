/*
 * Hosts an AgentWeb browser inside a LinearLayout of a given root view and adds page hooks around
 * it. bindView stores the starting URL, finds the container and then builds the browser, which
 * loads that URL at once; after that the URL field is overwritten by each page that starts
 * loading. Page finishes reach an optional callback, forced downloads go through a confirmation
 * dialog, and showPageText copies the visible page text to the clipboard. The settings flag must
 * be set through the constructor before bindView, because the settings object is built from it
 * during setup.
 */
package com.ss.nima.delegate;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ss.base.common.BaseActivity;
import com.ss.common.util.ClipboardUtils;
import com.ss.nima.R;
import com.ss.nima.module.MovieDataStore;
import com.ss.nima.module.about.ApkWebSettings;

import app.base.ActivityDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger;

public class HtmlPageDelegate extends ActivityDelegate {

    public LinearLayout webContainer;
    public AgentWeb agentWeb;
    /**
     * Starts as the URL passed to bindView and then follows each page start, so it holds the page
     * most recently begun, not the one first requested.
     */
    public String url = "";
    public boolean settingsFlag = false;
    /**
     * Receives the URL of each finished page; while it is null, page finishes are ignored.
     */
    public Function1<String, Unit> pageFinishedCallback;


    public void setPageFinishedCallback(Function1<String, Unit> pageFinishedCallback) {
        this.pageFinishedCallback = pageFinishedCallback;
    }

    public HtmlPageDelegate(BaseActivity context) {
        super(context);
    }

    public HtmlPageDelegate(BaseActivity context, boolean settingsFlag) {
        super(context);
        this.settingsFlag = settingsFlag;
    }

    /**
     * The root view and url are stored before setupWebView because the builder reads both
     * webContainer and url.
     */
    public void bindView(View rootView, String htmlUrl) {
        super.setRootView(rootView);
        this.url = htmlUrl;
        webContainer = (LinearLayout) rootView.findViewById(R.id.ll_html_layout);
        setupWebView();
    }

    public final void setupWebView() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageFinishedCallback != null) {
                    pageFinishedCallback.invoke(url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps the field in step with navigation inside the view, including links and
                // loadUrl2 calls.
                HtmlPageDelegate.this.url = url;
                // Clears the shared movie store on every page start, so data gathered for the
                // previous page does not carry over.
                MovieDataStore.getInstance().clear();
            }
        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            boolean flag = false;

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Logger.i("ExDownload", "ExDownload------- onGeolocationPermissionsShowPrompt----- ");
                // Only the first prompt is passed on
                if (!flag) {
                    flag = true;
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            }


        };
        // Replaces the forced-download prompt with this delegate's own dialog; the download goes
        // on only if the user confirms there.
        AgentWebUIControllerImplBase controller = new AgentWebUIControllerImplBase() {
            @Override
            public void onForceDownloadAlert(String url, Handler.Callback callback) {
                Logger.log(getStringResource(R.string.cmm_download) + "：" + url);
                showDownloadDialog(callback);
            }
        };
        agentWeb = AgentWeb.with(getActivity())//
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))//
                .useDefaultIndicator()
                .setAgentWebWebSettings(createWebSettings())//
                .setWebChromeClient(webChromeClient)
                .setAgentWebUIController(controller)
                .setWebViewClient(webViewClient)//
                .setMainFrameErrorView(R.layout.layout_agentweb_custom_error_page, -1)//
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//
                .createAgentWeb()//
                .ready()//
                .go(url);
        // Set after creation, so the system default user agent replaces any agent string the
        // settings object applied.
        String customUA = WebSettings.getDefaultUserAgent(getActivity());
        agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(customUA);
    }

    public final void showDownloadDialog(Handler.Callback callback) {
        Activity activity = getActivity();
        // A dialog cannot be shown for a finishing or destroyed activity without a window token
        // error, so the prompt is skipped and the callback is never run.
        if (activity == null || activity.isFinishing()) return;
        if (activity.isDestroyed()) return;
        AlertDialog.Builder build = new AlertDialog.Builder(activity);
        // The negative button carries the download label and is the one that runs the callback
        // with an empty Message; the positive, cancel-labelled button only dismisses.
        build.setTitle(getStringResource(R.string.download_tips)).setMessage(getStringResource(R.string.download_request_tip)).setNegativeButton(getStringResource(R.string.cmm_download), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }
        }).setPositiveButton(getStringResource(R.string.cmm_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).create().show();
    }

    public void showPageText(String url) {
        // The script's value is the body's innerText; the url argument, not the field, labels the
        // copied text.
        agentWeb.getJsAccessEntrace().callJs("result=document.querySelectorAll('body')[0].innerText;", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The regex matches a backslash followed by n, so escaped newlines in the returned
                // text become CRLF breaks; the clipboard gets the label and URL, a line break,
                // then the text.
                ClipboardUtils.copyText(getActivity(), "页面链接:" + url + "\r\n" + value.replaceAll("\\\\n", "\r\n"));
            }
        });
    }


    public final IAgentWebSettings createWebSettings() {
        // Reads settingsFlag as it stands when setupWebView runs.
        return new ApkWebSettings(getActivity(), settingsFlag);
    }

    public void loadUrl2(String newURL) {
        // Needs setupWebView to have run, since agentWeb is null until then; the new page also
        // updates url through onPageStarted.
        agentWeb.getUrlLoader().loadUrl(newURL);
    }
}
