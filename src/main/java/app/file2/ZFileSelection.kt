/*
 * Wraps an optional ZFileBean with a selected flag that defaults to true, and toString labels it
 * ZFileQWBean.
 */
package app.file2

import com.ss.files.content.ZFileBean

data class ZFileSelection(var file: ZFileBean? = null, var selected: Boolean = true) {
    override fun toString(): String = "ZFileQWBean(zFileBean=$file, isSelected=$selected)"
}
