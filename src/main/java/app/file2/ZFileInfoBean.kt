/*
 * Holds a file's duration, width and height as strings, each empty by default.
 */
package app.file2

data class ZFileInfoBean(
    var duration: String = "",
    var width: String = "",
    var height: String = ""
)
