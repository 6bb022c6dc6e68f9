/*
 * Gathers static helpers for saving bitmaps, downloading URLs into per-type folders, and reading
 * names and extensions out of URLs. Every download entry point ends in downloadFile, which rejects
 * non-HTTP(S) URLs, takes a name from the URL when none is given, creates the target folder and
 * hands the work to AndroidDownloadManager with a DownloadCallback. Bitmaps are saved either
 * through an Rx Observable (savePhoto, savePhotoEmit, SaveBitmapObserver) or synchronously,
 * followed by scanMediaFile so the gallery indexes the new file.
 */
package com.ss.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.URLUtil
import permission.PermissionHelper
import com.blankj.utilcode.util.ImageUtils
import com.ss.common.AppKit
import com.ss.common.BaseContextApplication
import com.ss.common.R
import com.ss.common.download.AndroidDownloadManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import ui.resource.StringResourceProvider
import logging.Logger
import java.io.File
import java.util.Locale

object AlienUtils {
    /**
     * Feeds one save result into emitter: the album file's absolute path as onNext, or an error.
     * From API 29 the save runs at once. Below that it is wrapped in
     * PermissionHelper.runWithStoragePermission, so the emission happens whenever that block runs.
     */
    fun savePhotoEmit(bitmap: Bitmap, context: Context, emitter: ObservableEmitter<String>) {
        if (Build.VERSION.SDK_INT >= 29) {
            val file = ImageUtils.save2Album(bitmap, null, Bitmap.CompressFormat.PNG)
            // A null file emits an error, so the subscriber learns the save did not happen.
            file?.run {
                emitter.onNext(absolutePath)
            } ?: emitter.onError(IllegalStateException("save2Album returned null"))
        } else {
            PermissionHelper.runWithStoragePermission(context) {
                val file = ImageUtils.save2Album(bitmap, null, Bitmap.CompressFormat.PNG)
                file?.run {
                    emitter.onNext(absolutePath)
                } ?: emitter.onError(IllegalStateException("save2Album returned null"))
            }
        }
    }

    fun downloadFile(activity: Activity, url: String, fileName: String, dir: String) {
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            ToastUtils2.showToast(BaseContextApplication.getResourceString(R.string.cmm_un_legal_url))
            return
        }
        Logger.log("downloadFile $url")
        var tmpFileName = fileName
        if (StringUtils.isEmpty(tmpFileName)) {
            tmpFileName = fileNameFromUrl(url)
        }

        val file = File(dir, tmpFileName)
        if (file.parentFile?.exists() == false) {
            file.parentFile?.mkdirs()
        }
        val downloadManager = AndroidDownloadManager(
            AppKit.appContext,
            url,
            tmpFileName
        )
        downloadManager.setListener(DownloadCallback(fileName, url))
        downloadManager.download(file)
    }

    fun downloadImage(baseActivity: Activity, downloadUrl: String) {
        // The lowercased URL is searched for gif anywhere, including host or query, to choose a
        // .gif or a .png name; both land in PathUtils.imgDir.
        if (downloadUrl.lowercase(Locale.getDefault()).contains("gif")) {
            downloadFile(baseActivity, downloadUrl, "${fileNameWithoutExtension(downloadUrl)}.gif", PathUtils.imgDir)
        } else {
            downloadFile(baseActivity, downloadUrl, "${fileNameWithoutExtension(downloadUrl)}.png", PathUtils.imgDir)
        }
    }

    fun fileNameFromUrl(url: String): String {
        val tail = url.substring(url.lastIndexOf("/") + 1)
        val endIndex = if (tail.indexOf("?") == -1) {
            tail.length
        } else {
            tail.indexOf("?")
        }
        return tail.substring(0, endIndex)
    }

    /**
     * Returns the last path segment of [url] without its query and extension.
     */
    fun fileNameWithoutExtension(url: String): String {
        if (url.isEmpty()) {
            return ""
        }
        val fileName = fileNameFromUrl(url)
        // lastIndexOf keeps inner dots, so archive.tar.gz yields archive.tar.
        val dotIndex = fileName.lastIndexOf(".")
        return if (dotIndex == -1) fileName else fileName.substring(0, dotIndex)
    }

    /**
     * 通知相册刷新
     */

    fun scanMediaFile(context: Context, videoPath: String) {
        val uri = Uri.parse("file://$videoPath")
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scannerIntent.data = uri
        context.sendBroadcast(scannerIntent)
    }

    fun saveImageNamed(
        context: Context,
        saveName: String,
        bitmap: Bitmap,
    ) {
        // The name is appended directly to PathUtils.imgDir, so that string must end with a
        // separator. Unlike saveBitmapToPath, no parent folders are created here.
        val fullPath = "${PathUtils.imgDir}${saveName}.png"
        Logger.logWithTag(
            "AlienUtils",
            "保存结果: ${
                BitmapUtils.saveBitmap(
                    bitmap,
                    fullPath,
                    Bitmap.CompressFormat.PNG,
                    100
                )
            }"
        )
        // The bitmap is recycled right after the save, so callers must not draw or reuse it after
        // this call.
        bitmap.recycle()
        scanMediaFile(context, fullPath)
    }

    fun saveBitmapToPath(
        context: Context,
        fullPath: String,
        bitmap: Bitmap,
    ) {
        val file = File(fullPath)
        if (file.parentFile?.exists() == false) {
            file.parentFile?.mkdirs()
        }
        Logger.logWithTag(
            "AlienUtils",
            "保存结果: ${
                BitmapUtils.saveBitmap(
                    bitmap,
                    fullPath,
                    Bitmap.CompressFormat.PNG,
                    100
                )
            }"
        )
        // Same ownership rule as saveImageNamed: the bitmap is unusable afterwards, and the scan
        // runs whatever the save returned.
        bitmap.recycle()
        scanMediaFile(context, fullPath)
    }

    fun saveLocalImageToPhotos(localCachePath: String) {
        val srcImage = File(localCachePath)
        // A missing source file returns quietly, without a toast.
        if (!srcImage.exists()) {
            return
        }

        val destImage = File(PathUtils.getPublicZToolsDir(localCachePath))
        // The toast is shown only when the file decodes and the save returns a file.
        val bmp = BitmapFactory.decodeFile(localCachePath) ?: return
        if (ImageUtils.save2Album(bmp, destImage.absolutePath, Bitmap.CompressFormat.PNG) == null) {
            return
        }
        ToastUtils2.showToastWith(
            AppKit.appContext,
            StringResourceProvider.getString(R.string.already_save_to_photo)
        )
    }

    fun savePhoto(context: Context, bitmap: Bitmap, function: ((String) -> Unit)?) {
        // The album save's path or error reaches SaveBitmapObserver, which toasts and then passes
        // the path to function; function may be null.
        Observable.create<String> { savePhotoEmit(bitmap, context, it) }
            .compose(RxTransformers.getTransformer())
            .subscribe(SaveBitmapObserver(function))
    }

    /**
     * Matches m3u8 anywhere in the lowercased URL, not only at its end.
     */
    fun isM3u8Url(playUrl: String) =
        playUrl.lowercase(Locale.getDefault()).contains("m3u8")

    fun downloadMusic(baseActivity: Activity, downloadUrl: String, name: String) {
        downloadFile(baseActivity, downloadUrl, name, PathUtils.mp3Dir)
    }

    fun downloadVideo(baseActivity: Activity, downloadUrl: String) {
        // An empty name makes downloadFile take the name from the URL.
        downloadFile(
            baseActivity,
            downloadUrl,
            "",
            PathUtils.videoDir
        )
    }

    fun downloadVideoNamed(baseActivity: Activity, downloadUrl: String, name: String) {
        downloadFile(baseActivity, downloadUrl, name, PathUtils.videoDir)
    }

    fun getFileExtension(path: String): String {
        // With no dot the index is -1 and the whole path is returned; for photo.jpg the result is
        // jpg.
        val index = path.lastIndexOf(".")
        return path.substring(index + 1, path.length)
    }

    fun isHttpLink(link: String) =
        !TextUtils.isEmpty(link) && (URLUtil.isHttpUrl(link) || URLUtil.isHttpsUrl(link))

    /**
     * A null list is ignored; otherwise it is sorted in place in natural String order.
     */
    fun sortStrings(list: MutableList<String>?){
        list?.sort()
    }
}
