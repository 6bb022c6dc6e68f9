/*
 * Customizes AgentWeb's WebView settings and replaces its download handling. setDownloader puts a
 * WebDownloadHandler in place of the listener it is given. That handler builds DownloadImpl
 * requests into PathUtils.fileDir, logs their progress, shows a toast at start, and on a result
 * tries to install the file through installApk. setDownloader reads agentWeb, so
 * bindAgentWebSupport must store it first or a NullPointerException follows. toSetting overrides
 * the base settings and blocks network images when blockImages is true.
 */
package com.ss.nima.module.about;

import android.app.Activity;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.ss.base.common.BaseActivity;
import com.ss.common.downloader.DownloadImpl;
import com.ss.common.downloader.DownloadListenerAdapter;
import com.ss.common.downloader.DownloadingListener;
import com.ss.common.downloader.Extra;
import com.ss.common.downloader.ResourceRequest;
import com.ss.common.util.PathUtils;
import com.ss.common.util.ToastUtils2;
import com.ss.nima.R;
import app.webbridge.WebDownloadHandler;

import java.io.File;

import logging.Logger;

public class ApkWebSettings extends AbsAgentWebSettings {
    public Activity activity;
    public boolean blockImages;

    /**
     * blockImages keeps its default false here, so images load normally.
     */
    public ApkWebSettings(Activity activity) {
        this.activity = activity;
    }

    public ApkWebSettings(BaseActivity activity, boolean blockImages) {
        this.activity = activity;
        this.blockImages = blockImages;
    }

    /**
     * Stays null until bindAgentWebSupport runs.
     */
    public AgentWeb agentWeb;

    /**
     * Only paths ending in .apk are installed, and other files are left alone. A null Uri or one
     * with no path throws NullPointerException, which is caught and logged like any install
     * failure.
     */
    public final void installApk(Uri path) {
        try {
            if (path.getPath().endsWith(".apk")) {
                AppUtils.installApp(new File(path.getPath()));
            }
        } catch (Exception e) {
            Logger.d("ooo", "tryInstallApp failed " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The downloadListener argument is ignored, and every WebView download goes through the
        // handler below.
        return super.setDownloader(webView,
                new WebDownloadHandler(activity, webView, agentWeb.getPermissionInterceptor()) {

                    @Override
                    public ResourceRequest createResourceRequest(String path) {
                        // Retries up to 5 times and does not force a download. The block max time
                        // of 100000 ms is 100 seconds.
                        return DownloadImpl.getInstance(activity)
                                .url(path)
                                .quickProgress()
                                .addHeader("", "")
                                .setEnableIndicator(true)
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .targetDir(PathUtils.fileDir)
                                .setEnableIndicator(true)
                                .setForceDownload(false)
                                .setBlockMaxTime(100000L);
                    }

                    @Override
                    public void enqueueRequest(ResourceRequest request) {
                        // enqueue starts the download asynchronously, and the adapter's callbacks
                        // report its progress and outcome.
                        request.enqueue(new DownloadListenerAdapter() {
                            @DownloadingListener.MainThread
                            @Override
                            public void onProgress(String url, long downloaded, long length, long usedTime) {

                                super.onProgress(url, downloaded, length, usedTime);
                                Logger.i("ooo", " 下载：进度： " + downloaded + " url:" + url);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                Logger.d("ooo", "下载：结果： " + path);
                                installApk(path);
                                return super.onResult(throwable, path, url, extra);
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                                ToastUtils2.show(R.string.cmm_download_start);
                            }
                        });
                    }
                });
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // super.toSetting must run first so the base settings exist before the lines below
        // override them.
        super.toSetting(webView);

        // Sets images unblocked first, so the blockImages check below is the one that decides.
        getWebSettings().setBlockNetworkImage(false);
        getWebSettings().setAllowFileAccess(true);
        getWebSettings().setAllowFileAccessFromFileURLs(false);
        getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        getWebSettings().setNeedInitialFocus(true);
        // gb2312 applies only to pages that declare no charset.
        getWebSettings().setDefaultTextEncodingName("gb2312");
        getWebSettings().setDefaultFontSize(16);
        getWebSettings().setMinimumFontSize(12);
        getWebSettings().setGeolocationEnabled(true);

        if (blockImages) {
            getWebSettings().setBlockNetworkImage(true);
        }

        return this;
    }
}
