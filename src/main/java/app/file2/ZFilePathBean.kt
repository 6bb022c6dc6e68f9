/*
 * Pairs a file name with its path, both empty strings by default.
 */
package app.file2

data class ZFilePathBean(var fileName: String = "", var filePath: String = "")
