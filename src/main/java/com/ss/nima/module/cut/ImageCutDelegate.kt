package com.ss.nima.module.cut

import android.graphics.Bitmap

/**
 * Does nothing when previewImage is null; a null bitmap clears the image.
 */
internal fun setCutPreviewBitmap(helper: ImageCutDelegate, bitmap: Bitmap?) {
    val target = helper.previewImage
    target?.setImageBitmap(bitmap)
}
