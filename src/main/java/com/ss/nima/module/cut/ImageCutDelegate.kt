package com.ss.nima.module.cut

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Holds the view that shows a cut picture.
 */
class ImageCutDelegate {

    var previewImage: ImageView? = null
}

/**
 * Does nothing when previewImage is null; a null bitmap clears the image.
 */
internal fun setCutPreviewBitmap(helper: ImageCutDelegate, bitmap: Bitmap?) {
    val target = helper.previewImage
    target?.setImageBitmap(bitmap)
}
