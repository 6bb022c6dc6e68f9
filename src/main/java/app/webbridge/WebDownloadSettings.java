/*
 * Configures an AgentWeb WebView and sends its downloads through the DownloadImpl downloader.
 * toSetting applies the WebView options, and bindAgentWebSupport stores the AgentWeb instance.
 * setDownloader then reads that instance for its permission interceptor, so binding must happen
 * first or agentWeb is null there. Each download URL becomes a ResourceRequest that retries, shows
 * a notification and writes into PathUtils.fileDir. A successful result shows a toast, tries to
 * install APK files and rescans the directory so new files become visible to media apps.
 */
package app.webbridge;

import android.app.Activity;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.ss.common.downloader.DownloadImpl;
import com.ss.common.downloader.DownloadListenerAdapter;
import com.ss.common.downloader.DownloadingListener;
import com.ss.common.downloader.Extra;
import com.ss.common.downloader.ResourceRequest;
import com.ss.common.util.AlienUtils;
import com.ss.common.util.ToastUtils2;
import com.ss.common.util.PathUtils;
import com.ss.feature.R;

import java.io.File;

import logging.Logger;

public class WebDownloadSettings  extends AbsAgentWebSettings {
   /**
    * Context for the handler, the downloader instance and the media scan.
    */
   public Activity activity ;
   public AgentWeb  agentWeb;

   public WebDownloadSettings(Activity activity){
        this.activity = activity;
   }

   @Override
    public IAgentWebSettings toSetting(WebView view) {
        // The base defaults are applied first, so every setting below overrides them.
        super.toSetting(view);
        getWebSettings().setBlockNetworkImage(false);
        getWebSettings().setAllowFileAccess(true);
        // File URLs may load, but pages opened from file URLs cannot read other files or
        // cross-origin content.
        getWebSettings().setAllowFileAccessFromFileURLs(false);
        getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        getWebSettings().setNeedInitialFocus(true);
            /*设置编码*/
        getWebSettings().setDefaultTextEncodingName("gb2312");
            /*设置字体*/
        getWebSettings().setDefaultFontSize(16);
        getWebSettings().setMinimumFontSize(12);
            /*设置定位*/
        getWebSettings().setGeolocationEnabled(true);

        return this;
    }

    /**
     * Only paths ending in ".apk" are installed; any exception, including a null path from the
     * Uri, is logged and swallowed so a finished download never fails here.
     */
    public final void tryInstallApk(Uri uri) {
        try{
            if(uri.getPath().endsWith(".apk")){
                AppUtils.installApp(new File(uri.getPath()));
            }
        }catch (Exception e){
            Logger.log("ooo","tryInstallApp failed "+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb =agentWeb;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The incoming listener is not used; a WebDownloadHandler built from the activity, the
        // view and the bound agentWeb's permission interceptor takes over download handling.
        return super.setDownloader(webView, new WebDownloadHandler(activity,webView,agentWeb.getPermissionInterceptor()){

            // Builds one request per URL; it is handed to enqueueRequest below.
            @Override
            public ResourceRequest createResourceRequest(String url) {
                // 请求附件资源
                return DownloadImpl.getInstance(WebDownloadSettings.this.activity)
                        .url(url)
                        .quickProgress()
                        .addHeader("","")
                        .setEnableIndicator(true)  // 启用通知栏
                        .autoOpenIgnoreMD5() // 自动安装或打开，忽略MD5
                        .setRetry(5) // 重试次数
                        .targetDir(PathUtils.fileDir) // 设置目录
                        .setEnableIndicator(true)  // 启用通知栏
                        .setForceDownload(false) // 不强制重新下载
                        .setBlockMaxTime(100000) // 异步转同步，最大堵塞时间
                        ;
            }
            @Override
            public void enqueueRequest(ResourceRequest downloadImpl) {
                // Callbacks arrive from the downloader; each one still calls super so the
                // adapter's own handling runs.
                downloadImpl.enqueue(new DownloadListenerAdapter() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // On failure only a log line is written: no toast, install or scan.
                        if (throwable != null) {
                            Logger.log("ooo","下载：失败： "+throwable.getMessage());
                            return super.onResult(throwable, path, url, extra);
                        }
                        ToastUtils2.show(R.string.cmm_save_success);
                        Logger.log("ooo","下载：结果： "+path);
                        // The install attempt runs only after the success toast; non-APK files
                        // skip it inside tryInstallApk.
                        tryInstallApk(path);
                        // The whole target directory is scanned rather than just the new file.
                        AlienUtils.INSTANCE.scanMediaFile(WebDownloadSettings.this.activity,PathUtils.fileDir);
                        return super.onResult(throwable, path, url, extra);
                    }
                    @DownloadingListener.MainThread
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                        Logger.i("ooo"," 下载：进度： "+downloaded+" url: "+url);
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

}
