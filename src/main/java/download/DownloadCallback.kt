package download

import java.io.File

/**
 * Told when a download of [downloader.DownloadManager2] ends: onSuccess with the saved file, or
 * onFailure with the cause. Both run on the main thread.
 */
open class DownloadCallback {

    open fun onSuccess(url: String?, file: File?) {
        DownloadLogger.debug("download done: $url -> ${file?.absolutePath}")
    }

    open fun onFailure(url: String?, e: Throwable) {
        DownloadLogger.warn("download failed: $url ${e.message}")
    }
}
