package com.ixvivel.android.medialib.colorconvert;

/**
 * Pixel format helpers for frames read back from OpenGL.
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    /**
     * Turns pixels from glReadPixels (RGBA bytes read as little-endian ints, rows from the bottom
     * up) into Android ARGB ints with rows from the top down.
     */
    public static void FIXGLPIXEL(int[] in, int[] out, int width, int height) {
        for (int y = 0; y < height; y++) {
            int src = y * width;
            int dst = (height - 1 - y) * width;
            for (int x = 0; x < width; x++) {
                int pix = in[src + x];
                out[dst + x] = (pix & 0xFF00FF00) | ((pix & 0x00FF0000) >> 16) | ((pix & 0x000000FF) << 16);
            }
        }
    }
}
