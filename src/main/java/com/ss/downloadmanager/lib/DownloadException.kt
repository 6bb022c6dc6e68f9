package com.ss.downloadmanager.lib

/**
 * Why a download failed, as a [downloader.DownloadListener] is told.
 */
class DownloadException(val errorMessage: String, cause: Throwable? = null) : Exception(errorMessage, cause)
