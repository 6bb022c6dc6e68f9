package com.ixvivel.android.medialib.gles;

import com.ixvivel.android.medialib.entity.PixelsBuffer;

/**
 * Reads RGBA frames (4 bytes a pixel) back from a frame buffer.
 */
public interface PixelsReader {
    void config(int glVersion, int width, int height);

    int currentIndex();

    boolean enablePBO();

    byte[] get();

    int getHeight();

    PixelsBuffer getPixelsBuffer();

    int getWidth();

    void readPixels(int fboId);

    void recycleBuffer();

    void shoot(String fileName);

    void start();

    void stop();

    void showLog(boolean show);
}
