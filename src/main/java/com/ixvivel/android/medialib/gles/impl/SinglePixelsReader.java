/*
 * Wraps one process-wide PixelsReader that the first config call creates, and forwards each
 * interface method to it. Before config or after stop there is no delegate, and each forwarding
 * method then does nothing or returns a neutral value: null, -1 or false. Once configured, later
 * config calls are ignored until stop clears the delegate. Width and height therefore keep the
 * values from the first effective config, and stop does not reset them.
 */
package com.ixvivel.android.medialib.gles.impl;

import com.ixvivel.android.medialib.entity.PixelsBuffer;
import com.ixvivel.android.medialib.gles.PixelsReader;

public class SinglePixelsReader implements PixelsReader {
    private PixelsReader pixelsReaderImpl;
    private int width;
    private int height;

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the instance, only when
     * instance() first touches it.
     */
    public static class SinglePixelsReaderHolder {
        public static SinglePixelsReader instance = new SinglePixelsReader();

        private SinglePixelsReaderHolder() {
        }
    }

    private SinglePixelsReader() {
    }

    public static SinglePixelsReader instance() {
        return SinglePixelsReaderHolder.instance;
    }

    @Override
    public void config(int index, int width, int height) {
        // A second config with another size is ignored without notice; call stop first to
        // reconfigure.
        if (this.pixelsReaderImpl != null) return;
        this.pixelsReaderImpl = PixelsReaderImpl.create(index, width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void start() {
        if (this.pixelsReaderImpl == null) return;
        this.pixelsReaderImpl.start();
    }

    @Override
    public void stop() {
        if (this.pixelsReaderImpl == null) return;
        this.pixelsReaderImpl.stop();
        // Clearing the delegate lets the next config create a fresh one.
        this.pixelsReaderImpl = null;
    }

    @Override
    public void readPixels(int width) {
        if (this.pixelsReaderImpl == null) return;
        this.pixelsReaderImpl.readPixels(width);
    }

    @Override
    public byte[] get() {
        if (this.pixelsReaderImpl == null) return null;
        return this.pixelsReaderImpl.get();
    }

    @Override
    public void shoot(String path) {
        if (this.pixelsReaderImpl == null) return;
        this.pixelsReaderImpl.shoot(path);
    }

    @Override
    public void recycleBuffer() {
        if (this.pixelsReaderImpl == null) return;
        this.pixelsReaderImpl.recycleBuffer();
    }

    @Override
    public int currentIndex() {
        // -1 signals that no delegate is configured.
        if (this.pixelsReaderImpl == null) return -1;
        return this.pixelsReaderImpl.currentIndex();
    }

    @Override
    public PixelsBuffer getPixelsBuffer() {
        if (this.pixelsReaderImpl == null) return null;
        return this.pixelsReaderImpl.getPixelsBuffer();
    }

    @Override
    public void showLog(boolean show) {
        if (this.pixelsReaderImpl == null) return;
        this.pixelsReaderImpl.showLog(show);
    }

    @Override
    public boolean enablePBO() {
        if (this.pixelsReaderImpl == null) return false;
        return this.pixelsReaderImpl.enablePBO();
    }
}
