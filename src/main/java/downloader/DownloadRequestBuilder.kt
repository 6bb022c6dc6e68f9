package downloader

import java.io.File

class DownloadRequestBuilder {
    private var url: String = ""
    private var dir: File? = null
    private var fileName: String = ""
    private var referer: String? = null

    fun url(url: String) = apply { this.url = url }

    fun dir(dir: File) = apply { this.dir = dir }

    /** The saved file's name, with its suffix. */
    fun fileName(fileName: String) = apply { this.fileName = fileName }

    fun referer(referer: String) = apply { this.referer = referer }

    fun build(): DownloadRequest = DownloadRequest(url, dir!!, fileName, referer)
}
