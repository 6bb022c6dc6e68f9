/*
 * Helpers that load, create and save Android bitmaps, turning failures into null, false or a
 * placeholder instead of throwing. Decoding a resource with a requested size uses a bounds-only
 * pass to pick a power-of-two sample size before the real decode. drawableToBitmap relies on
 * createBitmapSafely's 1x1 fallback, so it gets a placeholder rather than null. Saving writes
 * through a FileOutputStream that is closed quietly in a finally block.
 */
package com.ss.common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import download.IoUtils;

public class BitmapUtils {

    /**
     * Divides each dimension by its requested size, takes the larger ratio r and returns 2^(r-1);
     * e.g. 4000x3000 with 1000x1000 requested gives ratios 4 and 3, so 2^3 = 8. Images already
     * within bounds keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / reqHeight;
            final int halfWidth = width / reqWidth;
            inSampleSize = (int) Math.pow(2d, Math.round(halfHeight > halfWidth ? halfHeight : halfWidth) - 1);
        }
        return inSampleSize;
    }

    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            // On out-of-memory, asks for a garbage collection and retries once; a second failure
            // or any other exception leaves bitmap null.
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(width, height, config);
            } catch (OutOfMemoryError e2) {
            }
        } catch (Exception e3) {
        }

        if (bitmap == null) {
            // Placeholder so callers such as drawableToBitmap can always build a Canvas on the
            // result.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Translucent drawables need the alpha channel of ARGB_8888; opaque ones use RGB_565 at
        // half the bytes per pixel.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // Drawables with no intrinsic size report -1, which createBitmap rejects, so they end up
        // drawn onto the 1x1 placeholder.
        Bitmap bitmap = createBitmapSafely(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap decodeSampledResource(Resources res, int resId, int reqHeight, int reqWidth) {
        if (null == res) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (reqHeight > 0 && reqWidth > 0) {
            // This pass only fills outWidth and outHeight without allocating pixels; the flag must
            // be cleared afterwards or the second decode would return no bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, resId, options);
            options.inSampleSize = calculateInSampleSize(options, reqHeight, reqWidth);
            options.inJustDecodeBounds = false;
        }
        try {
            return BitmapFactory.decodeResource(res, resId, options);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return null;
    }

    public static Bitmap decodeFile(File f) {
        if (null == f) {
            return null;
        }
        // Missing paths and directories return null before any decoding.
        if (!f.isFile() || !f.exists()) {
            return null;
        }
        String filePath = f.getPath();
        try {
            return BitmapFactory.decodeFile(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return null;
    }

    public static Bitmap decodeFromPath(String path) {
        return decodeFile(new File(path));
    }

    public static boolean saveBitmap(Bitmap bmp, String filePath, Bitmap.CompressFormat format, int quality) {
        if (bmp == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        boolean ret = false;
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                // Creates missing parent directories and the empty file before the stream is
                // opened.
                String parentDir = file.getParent();
                File parentFile = new File(parentDir);
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            bmp.compress(format, quality, fos);
            // Reached once the stream opened and compress returned without throwing.
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fos);
        }
        return ret;
    }

    public static boolean saveBitmapDefaultQuality(Bitmap bmp, String filePath, Bitmap.CompressFormat format) {
        // Fixed quality of 98 out of 100; formats such as PNG ignore the quality value.
        return saveBitmap(bmp, filePath, format, 98);
    }
}
