package app.webbridge;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.PermissionInterceptor;
import com.ss.common.downloader.ResourceRequest;

/**
 * A download the page starts (a link the WebView cannot show): the subclass builds the request
 * for the url and enqueues it. A permission interceptor may stop it first.
 */
public abstract class WebDownloadHandler implements DownloadListener {

    public final Activity activity;
    public final WebView webView;
    public final PermissionInterceptor permissionInterceptor;

    public WebDownloadHandler(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.activity = activity;
        this.webView = webView;
        this.permissionInterceptor = permissionInterceptor;
    }

    public abstract ResourceRequest createResourceRequest(String url);

    public abstract void enqueueRequest(ResourceRequest request);

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (permissionInterceptor != null
                && permissionInterceptor.intercept(url, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, "download")) {
            return;
        }
        enqueueRequest(createResourceRequest(url));
    }
}
