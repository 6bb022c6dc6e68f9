package downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import app.config.UrlBuilder
import com.ss.common.util.Md5Utils
import download.DownloadCallback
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
