/*
 * Holds a GIF's frame value, width and height in one mutable Serializable object, so the values
 * can be kept and restored through Java serialization.
 */
package com.ss.nima.manager.cache;

import java.io.Serializable;

public final class GifCacheData implements Serializable {
    private int gifFrame;
    private int gifHeight;
    private int gifWidth;

    /**
     * Arguments come in the order frame, width, height, unlike the fields, which declare height
     * before width, so callers must pass width second.
     */
    public GifCacheData(int gifFrame, int gifWidth, int gifHeight) {
        this.gifFrame = gifFrame;
        this.gifWidth = gifWidth;
        this.gifHeight = gifHeight;
    }

    public final int getGifFrame() {
        return this.gifFrame;
    }

    public final int getGifHeight() {
        return this.gifHeight;
    }

    public final int getGifWidth() {
        return this.gifWidth;
    }

    public final void setGifFrame(int gifFrame) {
        this.gifFrame = gifFrame;
    }

    public final void setGifHeight(int gifHeight) {
        this.gifHeight = gifHeight;
    }

    public final void setGifWidth(int gifWidth) {
        this.gifWidth = gifWidth;
    }
}
