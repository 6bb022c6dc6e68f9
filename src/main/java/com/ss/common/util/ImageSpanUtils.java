/*
 * Builds inline image spans from drawables or bitmaps by fixing the drawable's bounds and wrapping
 * it in a CenteredImageSpan; bitmap input is scaled to a target width with its aspect ratio kept.
 */
package com.ss.common.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import app.span.CenteredImageSpan;

public class ImageSpanUtils {

    /**
     * Any exception, such as one from a null drawable, is logged and turns into a null span.
     */
    public static ImageSpan createImageSpan(Drawable drawable, int targetWidth, int targetHeight) {
        try {
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            return new CenteredImageSpan(drawable, 2);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ImageSpan createBitmapSpan(Bitmap bitmap, int targetWidth, String tag) {

        if (bitmap == null || bitmap.isRecycled() || targetWidth <= 0) {
            return null;
        }

        int resImageWidth = bitmap.getWidth();
        int resImageHeight = bitmap.getHeight();

        if (resImageWidth > 0 && resImageHeight > 0 && resImageWidth != resImageHeight) {
            // Height follows the bitmap's ratio, multiplying before dividing to keep integer
            // precision: a 200x100 bitmap at width 50 gives 50*100/200 = 25.
            int targetHeight = targetWidth * resImageHeight / resImageWidth;
            return createImageSpan(new BitmapDrawable(bitmap), targetWidth, targetHeight);
        }

        // Square bitmaps fall through to a width-by-width box.
        return createImageSpan(new BitmapDrawable(bitmap), targetWidth, targetWidth);
    }

    public static ImageSpan createSizedSpan(Drawable drawable, int size) {
        return createImageSpan(drawable, size, size);
    }

    public static ImageSpan createDefaultSpan(Drawable drawable) {
        // Bounds are in pixels, so this span is 50x50 pixels regardless of screen density.
        return createImageSpan(drawable, 50, 50);
    }

}
