/*
 * Inline wrapper that types a download file name apart from other strings.
 */
package keys

@JvmInline
value class DownloadFileName(val value: String)
