/*
 * Copies a GIF or MP4 file from a given path into the shared DCIM area so gallery apps can list
 * it, choosing the route by Android version. Below Q the bytes are copied by hand into
 * DCIM/<packageName> on external storage and handed to MediaScannerConnection. From Q on, a
 * MediaStore row is inserted using the ContentValues builders, copyFileToUri streams the bytes to
 * its Uri, then IS_PENDING is set to 0 and a scan broadcast is sent. The public saveGifToAlbum2
 * and saveVideoToAlbum2 pick the route, toast on success and return whether the save completed,
 * with exceptions inside each route printed and turned into false.
 */
package com.ss.common.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Environment.DIRECTORY_DCIM
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.util.Log
import com.ss.common.AppKit
import com.ss.common.R
import ui.resource.StringResourceProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files

object SaveUtils {

    /**
     * Callback for the scan started by saveGifByFileCopy; it only logs the path and Uri it
     * receives.
     */
    private fun onGifScanned(path: String, uri: Uri) {
        Log.d("SaveUtils", "saveGifToAlbum: $path $uri")
    }

    /**
     * Callback for the scan started by saveVideoByFileCopy; it only logs.
     */
    private fun onVideoScanned(path: String, uri: Uri) {
        Log.d("SaveUtils", "saveVideoToAlbum: $path $uri")
    }

    /**
     * Streams the file's bytes into the MediaStore item at fileUri; below Android Q it does
     * nothing, and its only callers are the MediaStore routes, which run on Q and later.
     */
    @Throws(IOException::class)
    private fun copyFileToUri(context: Context, resolver: ContentResolver, file: File, fileUri: Uri?) {
        // Android Q, Use Files API to copy files
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var os: OutputStream? = null
            // When fileUri is null no stream is opened, so os stays null for the copy.
            if (fileUri != null) {
                os = resolver.openOutputStream(fileUri)
            }
            try {
                Files.copy(file.toPath(), os)
            } finally {
                // The stream is closed whether or not the copy threw; any exception still
                // propagates to the caller, whose catch turns it into false.
                os?.close()
            }
        }
    }

    /**
     * All three date columns get the same timestamp, and SIZE comes from file.length(), which is 0
     * for a file that does not exist.
     */
    fun buildImageValues(context: Context, file: File, timestamp: Long): ContentValues {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With the platform separator this yields DCIM/<packageName>, the same folder the
            // pre-Q route writes into; RELATIVE_PATH only exists from Q, hence the guard.
            val relativePath = DIRECTORY_DCIM + File.separator + context.packageName
            values.put(MediaColumns.RELATIVE_PATH, relativePath)
        }
        values.put(MediaColumns.TITLE, file.name)
        values.put(MediaColumns.DISPLAY_NAME, file.name)
        // The MIME type is fixed to image/gif, so these values fit only GIF files.
        values.put(MediaColumns.MIME_TYPE, "image/gif")
        values.put(MediaColumns.DATE_TAKEN, timestamp)
        values.put(MediaColumns.DATE_MODIFIED, timestamp)
        values.put(MediaColumns.DATE_ADDED, timestamp)
        values.put(MediaColumns.SIZE, file.length())
        return values
    }

    /**
     * Same columns as buildImageValues except the fixed MIME type video/mp4; used for inserts into
     * MediaStore.Video.
     */
    fun buildVideoValues(context: Context, file: File, timestamp: Long): ContentValues {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val relativePath = DIRECTORY_DCIM + File.separator + context.packageName
            values.put(MediaColumns.RELATIVE_PATH, relativePath)
        }
        values.put(MediaColumns.TITLE, file.name)
        values.put(MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaColumns.MIME_TYPE, "video/mp4")
        values.put(MediaColumns.DATE_TAKEN, timestamp)
        values.put(MediaColumns.DATE_MODIFIED, timestamp)
        values.put(MediaColumns.DATE_ADDED, timestamp)
        values.put(MediaColumns.SIZE, file.length())
        return values
    }

    /**
     * The toast and the true result are given only when the chosen save succeeded.
     */
    fun saveGifToAlbum2(context: Context, gifFilePath: String): Boolean {
        Log.d("SaveUtils", "saveGifToAlbum() gifFile = [$gifFilePath]")
        // Android Q, Use MediaStore
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!saveGifByFileCopy(context, gifFilePath)) return false
            val message = StringResourceProvider.getString(R.string.already_save_to_photo)
            // The toast uses AppKit.appContext rather than the context passed in, and both routes
            // show the same message.
            ToastUtils2.showToast(AppKit.appContext, message)
        } else {
            if (!saveGifViaMediaStore(context, gifFilePath)) return false
            val message = StringResourceProvider.getString(R.string.already_save_to_photo)
            ToastUtils2.showToast(AppKit.appContext, message)
        }
        return true
    }

    private fun saveGifViaMediaStore(context: Context, gifPath: String): Boolean {
        try {
            val resolver = context.contentResolver
            val gifFile = File(gifPath)
            val values = buildImageValues(context, gifFile, System.currentTimeMillis())
            // insert returns the new row's Uri or null; on null the copy or the !! below throws,
            // and the catch returns false.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            copyFileToUri(context, resolver, gifFile, imageUri)
            // Clearing drops the insert columns so the update writes only IS_PENDING = 0, marking
            // the item as complete.
            values.clear()
            values.put(MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(imageUri!!, values, null, null)
            val sendBroadcast =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri)
            // The broadcast asks the media scanner to pick up the new Uri.
            context.sendBroadcast(sendBroadcast)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns true as soon as the bytes are written, without waiting for the media scan.
     */
    private fun saveGifByFileCopy(context: Context, gifPath: String): Boolean {
        var `in`: FileInputStream? = null
        var out: BufferedOutputStream? = null
        try {
            // Writes straight into public storage at DCIM/<packageName>/<name>. That folder is
            // created when missing, and FileOutputStream truncates any file with the same name.
            val pictureDir: File = Environment.getExternalStoragePublicDirectory(DIRECTORY_DCIM)
            val srcGif = File(gifPath)
            val destGif =
                File(pictureDir, (context.packageName + File.separator) + srcGif.name)
            destGif.parentFile?.mkdirs()
            `in` = FileInputStream(srcGif)
            out = BufferedOutputStream(FileOutputStream(destGif))
            // Copies in 1024-byte chunks: a 2500-byte file reads 1024, 1024 and 452 bytes, then
            // read returns -1 and the loop stops because len must be above 0.
            val buffer = ByteArray(1024)
            var len: Int
            while ((`in`.read(buffer)).also { len = it } > 0) {
                out.write(buffer, 0, len)
            }

            //Notify update album
            MediaScannerConnection.scanFile(
                context, arrayOf(destGif.absolutePath),
                arrayOf("image/gif")
            ) { path, uri -> onGifScanned(path, uri) }

            // scanFile runs asynchronously, so true is returned before onGifScanned is called.
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Closing out also flushes any bytes still held in its buffer into destGif, so the
            // copy is complete only after this block.
            try {
                `in`?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * As with GIFs, the toast and the true result are given only when the chosen save succeeded.
     */
    fun saveVideoToAlbum2(context: Context, videoFile: String): Boolean {
        Log.d("SaveUtils", "saveVideoToAlbum() videoFile = [$videoFile]")
        // Same version split as saveGifToAlbum2, with the video routes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!saveVideoByFileCopy(context, videoFile)) return false
            val message: String = StringResourceProvider.getString(R.string.already_save_to_photo)
            ToastUtils2.showToast(AppKit.appContext, message)
        } else {
            if (!saveVideoViaMediaStore(context, videoFile)) return false
            val message: String = StringResourceProvider.getString(R.string.already_save_to_photo)
            ToastUtils2.showToast(AppKit.appContext, message)
        }
        return true
    }

    private fun saveVideoViaMediaStore(context: Context, videoPath: String): Boolean {
        try {
            val resolver = context.contentResolver
            val videoFile = File(videoPath)
            val values = buildVideoValues(context, videoFile, System.currentTimeMillis())
            // The video row goes into MediaStore.Video; a null Uri is handled the same way as in
            // saveGifViaMediaStore.
            val videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            copyFileToUri(context, resolver, videoFile, videoUri)
            values.clear()
            values.put(MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(videoUri!!, values, null, null)
            val sendBroadcast =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, videoUri)
            context.sendBroadcast(sendBroadcast)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Video counterpart of saveGifByFileCopy, with the same 1024-byte copy loop and close order.
     */
    private fun saveVideoByFileCopy(context: Context, videoPath: String): Boolean {
        var `in`: FileInputStream? = null
        var out: BufferedOutputStream? = null
        try {
            val pictureDir: File = Environment.getExternalStoragePublicDirectory(DIRECTORY_DCIM)
            val srcVideo = File(videoPath)
            // Same destination rules as saveGifByFileCopy: DCIM/<packageName> is created when
            // missing, and an existing file is overwritten.
            val destVideo = File(pictureDir, (context.packageName + File.separator) + srcVideo.name)
            destVideo.parentFile?.mkdirs()
            `in` = FileInputStream(srcVideo)
            out = BufferedOutputStream(FileOutputStream(destVideo))
            val buffer = ByteArray(1024)
            var len: Int
            while ((`in`.read(buffer)).also { len = it } > 0) {
                out.write(buffer, 0, len)
            }

            //Notify update album
            MediaScannerConnection.scanFile(
                context, arrayOf(destVideo.absolutePath),
                arrayOf("video/*")
            ) { path, uri -> onVideoScanned(path, uri) }

            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                `in`?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
