/*
 * Saves the bitmap as a PNG in the public Pictures folder and logs the save result. If a file now
 * exists there, it asks the media scanner to index it and passes the path to onAction.
 */
package com.ss.common.util

import android.graphics.Bitmap
import android.os.Environment
import com.ss.common.AppKit
import logging.Logger
import java.io.File

private class SaveBitmapToSdcardPhotoTask(
    private val bitmap: Bitmap,
    private val onAction: (String) -> Unit,
) :
    () -> Unit {
    override fun invoke() {
        // The file is named by milliseconds since the epoch, so two saves in the same millisecond
        // share one name.
        val fileName = "${System.currentTimeMillis()}.png"

        Logger.logWithTag(
            "AlienUtils",
            "保存结果: ${BitmapUtils.saveBitmap(
                bitmap,
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName).absolutePath,
                Bitmap.CompressFormat.PNG,
                100
            )}"
        )

        val fullPath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName).absolutePath

        // Nothing is scanned or passed on unless the save left a file at that path.
        if (!File(fullPath).isFile) return

        AlienUtils.scanMediaFile(AppKit.appContext, fullPath)
        onAction(fullPath)
    }
}
