package com.ss.nima.module.cut

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.widget.ImageView
import app.base.ViewFinder
import com.ss.base.common.BaseViewFragment
import java.io.File
import java.io.FileOutputStream

/**
 * Crops a part of a picture into a file and shows the cut in previewImage.
 */
class ImageCutDelegate(baseFragment: BaseViewFragment?) : ViewFinder(baseFragment) {

    var previewImage: ImageView? = null

    /**
     * rect is in the picture's pixels and is clipped to it. The file is a JPEG when its name ends
     * in .jpg or .jpeg, else a PNG. Null when the picture can't be read or rect misses it.
     */
    fun cut(source: String, rect: Rect, target: File): File? {
        val bitmap = BitmapFactory.decodeFile(source) ?: return null
        val area = Rect(rect)
        if (!area.intersect(0, 0, bitmap.width, bitmap.height) || area.isEmpty) return null
        val cut = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height())
        val name = target.name.lowercase()
        val format = if (name.endsWith(".jpg") || name.endsWith(".jpeg")) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        target.parentFile?.mkdirs()
        FileOutputStream(target).use { cut.compress(format, 100, it) }
        setCutPreviewBitmap(this, cut)
        return target
    }
}

/**
 * Does nothing when previewImage is null; a null bitmap clears the image.
 */
internal fun setCutPreviewBitmap(helper: ImageCutDelegate, bitmap: Bitmap?) {
    val target = helper.previewImage
    target?.setImageBitmap(bitmap)
}
