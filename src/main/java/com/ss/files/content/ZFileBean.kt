package com.ss.files.content

import java.io.Serializable

/**
 * One entry of a file list: the third component is the absolute path. date and size are the
 * display texts; originalDate and originalSize keep the raw values the list sorts by.
 */
data class ZFileBean(
    var fileName: String = "",
    var isFile: Boolean = true,
    var filePath: String = "",
    var date: String = "",
    var originalDate: Long = 0L,
    var size: String = "",
    var originalSize: Long = 0L
) : Serializable
