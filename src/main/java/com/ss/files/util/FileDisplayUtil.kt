/*
 * Builds display strings for a file: lower-cased name, formatted size and modification time, via
 * FileConfigManager lookup and FileFormatUtil formatting.
 */
package com.ss.files.util

import com.ss.files.content.FileConfigManager
import java.io.File
import java.util.Locale

object FileDisplayUtil {
    @JvmStatic
    fun getLowerCaseFileName(filePath: String): String {
        return FileConfigManager.getFileName(filePath).lowercase(Locale.CHINA)
    }

    @JvmStatic
    fun getFileSizeText(filePath: String): String {
        val file: File = FileConfigManager.getFile(filePath)
        // A missing file has length 0, so it still gets a size text.
        val fileSize = file.length()
        return FileFormatUtil.formatFileSize(fileSize)
    }

    @JvmStatic
    fun getModifiedTimeText(file: File): String {
        val lastTime = file.lastModified()
        return FileFormatUtil.formatTime(lastTime)
    }
}
