/*
 * Callbacks for a download's start, with name, URL, type and size, and its end.
 */
package com.ss.common.downloader;

import android.net.Uri;

public interface DownloadListener {
    /**
     * description : 下载开始
     */
    void onStart(String fileName, final String realUrl, String cause, String mimetype, long contentLength, Extra extra);

    /**
     * description ：下载结束
     */
    boolean onResult(Throwable throwable, Uri path, String url, Extra id);
}
