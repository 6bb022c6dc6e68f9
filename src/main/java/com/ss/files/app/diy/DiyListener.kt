package com.ss.files.app.diy

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import com.ss.common.util.ToastUtils2
import com.ss.files.R
import com.ss.files.ui.ZFilePicActivity
import com.ss.files.ui.ZFileReadBookActivity
import com.ss.files.ui.ZFileVideoPlayActivity
import com.ss.files.ui.dialog.ZFileAudioPlayDialog
import java.io.File
import java.util.Locale

/**
 * Opens a file by its type: pictures in the picture viewer, text in the reader, audio in the
 * play dialog, video in the player. Other types are refused with a toast.
 */
open class DiyListener {

    open fun openFile(filePath: String, view: View) {
        val context = view.context
        val intent = when (getFileType(filePath)) {
            TYPE_PIC -> Intent(context, ZFilePicActivity::class.java)
            TYPE_TXT -> Intent(context, ZFileReadBookActivity::class.java)
            TYPE_VIDEO -> Intent(context, ZFileVideoPlayActivity::class.java)
            TYPE_AUDIO -> {
                ZFileAudioPlayDialog(context, filePath).show()
                return
            }
            else -> {
                ToastUtils2.show(R.string.zfile_cannot_open_file)
                return
            }
        }
        intent.putExtra("filePath", filePath)
        intent.putExtra("videoFilePath", filePath)
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    companion object {
        const val TYPE_OTHER = 0
        const val TYPE_PIC = 1
        const val TYPE_TXT = 2
        const val TYPE_AUDIO = 3
        const val TYPE_VIDEO = 4

        @JvmStatic
        fun getFileType(filePath: String): Int {
            return when (File(filePath).extension.lowercase(Locale.ROOT)) {
                "png", "jpg", "jpeg", "gif", "bmp", "webp" -> TYPE_PIC
                "txt", "md", "json", "xml", "log", "java", "kt" -> TYPE_TXT
                "mp3", "aac", "wav", "m4a", "amr", "ogg", "flac" -> TYPE_AUDIO
                "mp4", "3gp", "mkv", "avi", "mov", "rmvb" -> TYPE_VIDEO
                else -> TYPE_OTHER
            }
        }
    }
}
