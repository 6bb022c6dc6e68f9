package com.ss.files.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileFormatUtil {
    /** Bytes as B, KB, MB or GB with two decimals above bytes. */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        return when {
            size < 1024 -> "${size}B"
            size < 1024L * 1024 -> String.format(Locale.ROOT, "%.2fKB", size / 1024.0)
            size < 1024L * 1024 * 1024 -> String.format(Locale.ROOT, "%.2fMB", size / 1024.0 / 1024.0)
            else -> String.format(Locale.ROOT, "%.2fGB", size / 1024.0 / 1024.0 / 1024.0)
        }
    }

    @JvmStatic
    fun formatTime(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(Date(time))
    }

    /** Milliseconds as mm:ss. */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
