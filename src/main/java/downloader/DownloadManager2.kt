package downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.webkit.URLUtil
import app.config.UrlBuilder
import com.ss.downloadmanager.lib.DownloadException
import com.ss.common.util.Md5Utils
import download.DownloadCallback
import download.progress.Progress
import downloader.db.DownloadDbManager
import com.ss.downloadmanager.lib.bean.ThreadInfo
import java.io.File
import java.util.concurrent.Executors
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a url into the app's cache dir (download/<md5 of url>.<ext>) on a background thread
 * and reports the file to the callback on the main thread. A path without a host is taken as
 * one on the backend.
 */
class DownloadManager2 private constructor(private val context: Context) {

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun download(context: Context, url: String, callback: DownloadCallback) {
        executor.execute {
            try {
                val full = if (url.startsWith("/")) UrlBuilder.getBaseUrl().toHttpUrl().resolve(url).toString() else url
                val name = URLUtil.guessFileName(full, null, null)
                val dir = File(context.cacheDir, "download").apply { mkdirs() }
                val file = File(dir, Md5Utils.md5(full) + "." + name.substringAfterLast('.'))
                client.newCall(Request.Builder().url(full).build()).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                main.post { callback.onSuccess(url, file) }
            } catch (e: Exception) {
                main.post { callback.onFailure(url, e) }
            }
        }
    }

    /**
     * Downloads request.url into request.dir/request.fileName on the same background thread and
     * tells the listener on the main thread: onStart, onDownloadProgress while bytes arrive (at
     * most every 200 ms, and once when all are in; speed in bytes a second), then
     * onDownloadCompleted or onDownloadFailed. The url's thread row (id 0) in the download db is
     * kept with the bytes done.
     */
    fun download(request: DownloadRequest, listener: DownloadListener) {
        main.post { listener.onStart(request.url) }
        executor.execute {
            try {
                val url = request.url
                val full = if (url.startsWith("/")) UrlBuilder.getBaseUrl().toHttpUrl().resolve(url).toString() else url
                val file = File(request.dir.apply { mkdirs() }, request.fileName)
                val builder = Request.Builder().url(full)
                request.referer?.let { builder.header("Referer", it) }
                val progress = Progress()
                val db = DownloadDbManager.getInstance(context)
                client.newCall(builder.build()).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
                    progress.setTotalByteCount(response.body!!.contentLength())
                    if (!db.hasThreadInfo(url, 0)) db.saveThreadInfo(ThreadInfo(0, url, 0, progress.totalByteCount, 0))
                    file.outputStream().use { out ->
                        val input = response.body!!.byteStream()
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            progress.setCurrentByteCount(progress.currentByteCount + n)
                            if (SystemClock.elapsedRealtime() - progress.lastUpdateTime >= 200) report(url, progress, listener)
                        }
                    }
                }
                progress.setFinish(true)
                db.updateProgress(url, 0, progress.currentByteCount)
                report(url, progress, listener)
                main.post { listener.onDownloadCompleted(url, file) }
            } catch (e: Exception) {
                main.post { listener.onDownloadFailed(DownloadException(e.message ?: e.toString(), e)) }
            }
        }
    }

    private fun report(url: String, progress: Progress, listener: DownloadListener) {
        val now = SystemClock.elapsedRealtime()
        val done = progress.currentByteCount
        val total = progress.totalByteCount
        val speed = (done * 1000 / maxOf(1L, now - progress.startTime)).toInt()
        progress.setPreviousByteCount(done)
        progress.setLastUpdateTime(now)
        main.post { listener.onDownloadProgress(url, done, total, speed) }
    }

    companion object {
        @Volatile
        private var instance: DownloadManager2? = null

        @JvmStatic
        fun getInstance(context: Context): DownloadManager2 =
            instance ?: synchronized(this) {
                instance ?: DownloadManager2(context.applicationContext).also { instance = it }
            }
    }
}
