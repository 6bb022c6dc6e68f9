/*
 * Implements three download listener interfaces with empty bodies, so callers override only the
 * callbacks they need. onResult returns false unless it is overridden.
 */
package com.ss.common.downloader;

import android.net.Uri;

/**
 * 下载事件适配器
 */
public class DownloadListenerAdapter implements DownloadListener, DownloadingListener,DownloadStatusListener {
    @Override
    @MainThread
    public boolean onResult(Throwable throwable, Uri path, String url, Extra id) {
        return false;
    }

    @Override
    @MainThread
    public void onStart(String fileName, final String realUrl, String cause, String mimetype, long contentLength, Extra extra) {

    }

    @Override
    public void onProgress(String fileName, long total, long progress, long bytesPerSecond) {

    }

    @Override
    public void onDownloadStatusChanged(Extra extra,int downloadStatus) {

    }
}
