package downloader

import com.ss.downloadmanager.lib.DownloadException
import java.io.File

/**
 * Told about one download of [DownloadManager2.download] with a [DownloadRequest], on the main
 * thread: onStart, onDownloadProgress while bytes arrive, then onDownloadCompleted or
 * onDownloadFailed.
 */
abstract class DownloadListener {
    abstract fun onStart(tag: String)
    abstract fun onDownloadProgress(tag: String, downloaded: Long, total: Long, speed: Int)
    abstract fun onDownloadCompleted(url: String, file: File)
    abstract fun onDownloadFailed(e: DownloadException)
    abstract fun onDownloadPaused()
    abstract fun onDownloadCanceled()
}
