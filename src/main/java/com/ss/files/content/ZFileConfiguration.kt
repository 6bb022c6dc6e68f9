package com.ss.files.content

import android.graphics.Color
import com.ss.files.R

/**
 * How a file list is shown and what may be picked. Built with [Builder].
 */
class ZFileConfiguration {
    /** Folder the list opens at; empty means the storage root. */
    var filePath: String = ""
    var sortType: Int = BY_DEFAULT
    var sortOrder: Int = ASC
    var viewStyle: Int = STYLE_LIST
    var maxCount: Int = 9
    var maxCountMessage: String = ""
    var authority: String = ""
    var resources: ZFileResources = ZFileResources()
    /** Extensions (lower case, without the dot) the list shows; null shows every file. */
    var fileFilterArray: Array<String>? = null
    var showHiddenFile: Boolean = false
    var boxStyle: Int = 1
    var qwData: ZFileQWData? = null

    /** Folder icon of the rows and the colour of the title text. */
    class ZFileResources(val folderRes: Int = R.drawable.ic_zfile_folder, val titleColor: Int = Color.WHITE)

    class Builder {
        private val configuration = ZFileConfiguration()
        fun resources(resources: ZFileResources) = apply { configuration.resources = resources }
        fun viewStyle(style: Int) = apply { configuration.viewStyle = style }
        fun sortType(type: Int) = apply { configuration.sortType = type }
        fun sortOrder(order: Int) = apply { configuration.sortOrder = order }
        fun maxCount(count: Int) = apply { configuration.maxCount = count }
        fun maxCountMessage(message: String) = apply { configuration.maxCountMessage = message }
        fun filePath(path: String?) = apply { configuration.filePath = path ?: "" }
        fun authority(authority: String) = apply { configuration.authority = authority }
        fun fileFilter(extensions: Array<String>?) = apply { configuration.fileFilterArray = extensions }
        fun build() = configuration
    }

    companion object {
        const val BY_DEFAULT = 4096
        const val BY_NAME = 4097
        const val BY_DATE = 4098
        const val BY_SIZE = 4099
        const val ASC = 1
        const val DESC = 2
        const val STYLE_GRID = 1
        const val STYLE_LIST = 2
    }
}
