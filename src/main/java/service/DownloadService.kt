package service

import android.os.Handler
import android.os.Looper
import com.ss.common.util.AlienUtils
import com.ss.common.util.PathUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a picture at a web address into the app's picture folder.
 */
class DownloadService {
    private val client = OkHttpClient()

    /**
     * onDone(url, savedPath) runs on the main thread once the file is written; a failed download
     * calls nothing.
     */
    fun download(url: String, onDone: (String, String) -> Unit) {
        Thread {
            try {
                val file = File(PathUtils.imgDir, AlienUtils.fileNameFromUrl(url))
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (response.isSuccessful && body != null) {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { body.byteStream().copyTo(it) }
                        Handler(Looper.getMainLooper()).post { onDone(url, file.absolutePath) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
