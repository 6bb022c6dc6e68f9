package com.ss.common.downloader;

/**
 * Told each time a download changes status.
 */
public interface DownloadStatusListener {

    void onDownloadStatusChanged(Extra extra, int downloadStatus);
}
