package downloader

import java.io.File

/**
 * One file to fetch: from url (sent with the Referer header when referer is set) into dir/fileName.
 */
class DownloadRequest(val url: String, val dir: File, val fileName: String, val referer: String?)
