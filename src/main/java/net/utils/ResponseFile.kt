package net.utils

import android.os.Environment
import com.drake.net.NetConfig
import okhttp3.Response
import java.io.File

/**
 * Writes the body to the app's download folder, named by the last segment of the request's path.
 */
fun Response.toFile(): File? {
    val body = body ?: return null
    val dir = NetConfig.INSTANCE.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
    dir.mkdirs()
    val name = request.url.pathSegments.lastOrNull { it.isNotEmpty() }
        ?.substringAfterLast('/')
        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "download"
    val file = File(dir, name)
    body.byteStream().use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}
