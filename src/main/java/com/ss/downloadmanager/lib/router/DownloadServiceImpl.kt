/*
 * Starts an in-app download of a URL into the local download directory and hands the saved file's
 * absolute path to a caller-supplied lambda. init must run before downloadFile, because
 * downloadFile reads the lateinit context to get the DownloadManager2 instance. DownloadCallback
 * adapts the lambda to a DownloadListener. Only the completion event invokes the lambda; start,
 * progress, pause, cancel and failure are only logged, so the caller gets no callback in those
 * cases.
 */
package com.ss.downloadmanager.lib.router

import android.content.Context
import android.webkit.URLUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.common.util.Md5Utils
import com.ss.common.util.PathUtils
import com.ss.downloadmanager.lib.DownloadException
import com.ss.router.servicex.DownloadService
import download.DownloadLogger
import downloader.DownloadManager2
import java.io.File
import downloader.DownloadListener
import downloader.DownloadRequestBuilder

@Route(path = "/download/downloadService")
class DownloadServiceImpl : DownloadService {
    /**
     * Assigned by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class DownloadCallback(private val callback: (url: String, localPath: String) -> Unit) :
        DownloadListener() {
        override fun onDownloadCompleted(url: String, file: File) {
            DownloadLogger.debug("=====> onDownloadCompleted: ${file.absolutePath}")
            // The url and path reported are the ones the download manager passes in, not values
            // captured from downloadFile.
            callback.invoke(url, file.absolutePath)
        }

        override fun onStart(tag: String) {
            DownloadLogger.debug("=====> onStart $tag")
        }

        override fun onDownloadCanceled() {
            DownloadLogger.debug("=====> onDownloadCanceled")
        }

        override fun onDownloadFailed(e: DownloadException) {
            DownloadLogger.debug("=====> onDownloadFailed: ${e.errorMessage}")
        }

        override fun onDownloadPaused() {
            DownloadLogger.debug("=====> onDownloadPaused: ")
        }

        override fun onDownloadProgress(tag: String, downloaded: Long, total: Long, speed: Int) {
            DownloadLogger.debug("=====> onDownloadProgress: $speed")
        }
    }

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * 下载文件
     * 应用内下载
     */
    override fun downloadFile(url: String, function: (url: String, localPath: String) -> Unit) {
        val localDir = PathUtils.getLocalDownloadDir()
        val fileName = URLUtil.guessFileName(url, null, null)


        DownloadLogger.debug("=====> 当前文件名: $fileName 文件后缀：${fileName.substring(fileName.lastIndexOf(".") + 1)}")

        // The saved name is the MD5 of the URL plus the guessed extension, so the same URL always
        // maps to the same file name; for example, a guessed name of "report.pdf" becomes "<md5 of
        // url>.pdf". If the guessed name has no dot, lastIndexOf returns -1 and substring(0) uses
        // the whole name as the extension.
        val newName = "${Md5Utils.md5(url)}.${fileName.substring(fileName.lastIndexOf(".") + 1)}"

        val request = DownloadRequestBuilder()
            //文件名(含后缀)
            .fileName(newName)
            .dir(localDir)
            .url(url)
            .referer(url)
            .build()
        // The manager is fetched with the application context of the context given to init.
        DownloadManager2.getInstance(context.applicationContext)
            .download(request, DownloadCallback(function))
    }

}
