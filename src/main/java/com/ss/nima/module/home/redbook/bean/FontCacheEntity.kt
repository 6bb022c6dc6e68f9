/*
 * A serializable text style record: font file path, size, ARGB background and text colors, bold,
 * and centering; text defaults to opaque black.
 */
package com.ss.nima.module.home.redbook.bean

import java.io.Serializable

class FontCacheEntity : Serializable {
    var index: Int = 0
    var fontTypePath = ""
    var fontSize = 16
    var backgroundColor = 0
    var fontColor = 0xFF000000.toInt()
    var bold = false
    var isCenterAlign = false
}
