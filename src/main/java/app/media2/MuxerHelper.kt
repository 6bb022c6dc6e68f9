/*
 * Builds an MP4 path under the public Movies folder and has VideoMuxer write the given frames
 * there. The caller's action runs only when muxing succeeds.
 */
package app.media2

import android.content.Context
import android.os.Environment
import android.util.Log
import app.media.MuxResultFailure
import app.media.MuxResultSuccess
import app.media.VideoConfig
import app.media.VideoMuxer
import com.blankj.utilcode.util.v_2
import java.io.File

object MuxerHelper {

    fun createOutputFile(): File {
        // The path is Movies/<packageName of v_2.a()>/<current epoch millis>.mp4, so two calls in
        // the same millisecond get the same name.
        val outputFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "${v_2.a().packageName}/${System.currentTimeMillis()}.mp4"
        )
        // Creates the per-package folder on first use so the muxer can create the file inside it.
        if (outputFile.parentFile?.exists() == false) {
            outputFile.parentFile?.mkdirs()
        }
        return outputFile
    }

    // 合成视频
    fun muxVideo(context: Context, list: List<Any>, width: Int, height: Int, onAction: () -> Unit) {
        val outputFile = createOutputFile()
        // Only width and height vary between calls. The MIME type video/avc and the other values
        // are the same every time.
        val config = VideoConfig(outputFile, width, height, "video/avc", 1, 30.0f, 1500000)

        VideoMuxer(context, config).apply {
            val result = this.mux(list)
            // On failure only the reason is logged and onAction is not called, so the caller gets
            // no signal either way beyond the callback.
            when (result) {
                is MuxResultSuccess -> {
                    onAction.invoke()
                    Log.d("MuxerHelper", "Video mux successfully to ${result.file.absolutePath}")
                }
                is MuxResultFailure -> {
                    Log.e("MuxerHelper", "Video mux failed ${result.reason}")
                }
            }

        }

    }
}
