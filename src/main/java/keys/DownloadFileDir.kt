/*
 * Inline wrapper that types a download directory string apart from other strings.
 */
package keys

@JvmInline
value class DownloadFileDir(val value: String)
