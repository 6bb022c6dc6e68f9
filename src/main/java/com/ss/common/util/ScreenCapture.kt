package com.ss.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view, at its laid-out size, into a new bitmap.
 */
object ScreenCapture {
    @JvmStatic
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
