package com.ss.files.util

import android.view.View
import com.ss.files.content.FileConfigManager
import com.ss.files.content.ZFileBean
import com.ss.files.content.ZFileConfiguration
import org.apache.commons.io.FileUtils
import java.io.File
import java.util.Locale

/**
 * The file operations behind the list: reading a folder, sorting it, opening, renaming, copying,
 * moving and deleting.
 */
object ZFileUtil {

    @JvmStatic
    fun openFile(filePath: String, view: View) {
        FileConfigManager.getInstance().listener.openFile(filePath, view)
    }

    @JvmStatic
    fun toBean(file: File): ZFileBean {
        val isFile = file.isFile
        return ZFileBean(
            fileName = file.name,
            isFile = isFile,
            filePath = file.absolutePath,
            date = FileDisplayUtil.getModifiedTimeText(file),
            originalDate = file.lastModified(),
            size = if (isFile) FileDisplayUtil.getFileSizeText(file.absolutePath) else "",
            originalSize = if (isFile) file.length() else 0L
        )
    }

    /**
     * The entries of a folder that the configuration lets through, folders first, each group
     * sorted as the configuration says. Null when the folder cannot be read.
     */
    @JvmStatic
    fun getFileList(folder: String, config: ZFileConfiguration): List<ZFileBean>? {
        val files = File(folder).listFiles() ?: return null
        val filter = config.fileFilterArray
        val beans = files.filter { config.showHiddenFile || !it.isHidden }
            .filter { it.isDirectory || filter == null || filter.contains(it.extension.lowercase(Locale.ROOT)) }
            .map { toBean(it) }
        return sortList(beans, config.sortType, config.sortOrder)
    }

    @JvmStatic
    fun sortList(list: List<ZFileBean>, sortType: Int, sortOrder: Int): List<ZFileBean> {
        val comparator: Comparator<ZFileBean> = when (sortType) {
            ZFileConfiguration.BY_NAME -> compareBy { it.fileName.lowercase(Locale.ROOT) }
            ZFileConfiguration.BY_DATE -> compareBy { it.originalDate }
            ZFileConfiguration.BY_SIZE -> compareBy { it.originalSize }
            else -> compareBy { it.fileName }
        }
        val ordered = if (sortOrder == ZFileConfiguration.DESC && sortType != ZFileConfiguration.BY_DEFAULT) comparator.reversed() else comparator
        return list.filter { !it.isFile }.sortedWith(ordered) + list.filter { it.isFile }.sortedWith(ordered)
    }

    /** Why a rename was refused, or null when the new name can be used. */
    enum class RenameError { EMPTY, SAME, TAKEN }

    @JvmStatic
    fun checkRename(bean: ZFileBean, newName: String): RenameError? {
        val name = newName.trim()
        if (name.isEmpty()) return RenameError.EMPTY
        if (name == bean.fileName) return RenameError.SAME
        val target = File(File(bean.filePath).parentFile, name)
        val sameEntry = name.equals(bean.fileName, ignoreCase = true) && target.parentFile?.list()?.contains(name) == false
        if (target.exists() && !sameEntry) return RenameError.TAKEN
        return null
    }

    @JvmStatic
    fun renameFile(bean: ZFileBean, newName: String): Boolean {
        if (checkRename(bean, newName) != null) return false
        val file = File(bean.filePath)
        return file.renameTo(File(file.parentFile, newName.trim()))
    }

    @JvmStatic
    fun copyFile(sourcePath: String, targetFolder: String): Boolean {
        val source = File(sourcePath)
        return try {
            if (source.isDirectory) FileUtils.copyDirectoryToDirectory(source, File(targetFolder))
            else FileUtils.copyFileToDirectory(source, File(targetFolder))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun moveFile(sourcePath: String, targetFolder: String): Boolean {
        val source = File(sourcePath)
        return try {
            if (source.isDirectory) FileUtils.moveDirectoryToDirectory(source, File(targetFolder), true)
            else FileUtils.moveFileToDirectory(source, File(targetFolder), true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        return try {
            if (file.isDirectory) FileUtils.deleteDirectory(file) else FileUtils.delete(file)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
