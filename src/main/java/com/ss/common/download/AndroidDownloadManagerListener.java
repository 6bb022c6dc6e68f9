/*
 * Callbacks for preparing a download, finishing it with a file path, or failing it.
 */
package com.ss.common.download;

public interface AndroidDownloadManagerListener {
    void onPrepare(String name);

    void onSuccess(String path);

    void onFailed(Throwable e);
}
