/*
 * Reads pixels at a smaller size: a ScaleFilter first draws the input texture into its own
 * framebuffer at the scaled size, and an inner PixelsReaderImpl of that same size reads from that
 * framebuffer. All other PixelsReader calls are passed to the inner reader, so its start,
 * recycleBuffer and get rules apply unchanged.
 */
package com.ixvivel.android.medialib.gles.impl;

import com.ixvivel.android.medialib.entity.PixelsBuffer;
import com.ixvivel.android.medialib.gles.PixelsReader;
import com.ixvivel.android.medialib.util.ZLog;
import com.ixvivel.android.medialib.videofilter.ScaleFilter;

public class ScalePixelsReaderImpl implements PixelsReader {
    private int count = 0;
    private long timeCount = 0;
    private boolean show = true;
    private PixelsReader reader;
    private ScaleFilter filter;

    /**
     * The shorter side becomes dest and the longer side keeps the aspect ratio, truncated to an
     * int: 1920x1080 with dest 360 gives 640x360.
     */
    private ScalePixelsReaderImpl(int glVersion, int width, int height, int dest) {
        int destWidth;
        int destHeight;

        // The shorter side becomes dest, the longer side keeps the aspect ratio
        if (height > width) {
            destWidth = dest;
            destHeight = (int) ((float) height / width * dest);
        } else {
            destHeight = dest;
            destWidth = (int) ((float) width / height * dest);
        }

        ZLog.i("ScalePixelsReaderImpl dest " + destWidth + "x" + destHeight);

        reader = PixelsReaderImpl.create(glVersion, destWidth, destHeight);
        // Only this wrapper logs timings, so they include the filter draw as well as the read.
        reader.showLog(false);

        filter = ScaleFilter.create();
        filter.onInit(destWidth, destHeight);
    }

    @Override
    public void config(int glVersion, int width, int height) {
        // The given size goes to the inner reader as it is, without applying dest.
        reader.config(glVersion, width, height);
    }

    @Override
    public int currentIndex() {
        return reader.currentIndex();
    }

    @Override
    public boolean enablePBO() {
        return reader.enablePBO();
    }

    @Override
    public byte[] get() {
        return reader.get();
    }

    @Override
    public int getHeight() {
        return reader == null ? 0 : reader.getHeight();
    }

    @Override
    public PixelsBuffer getPixelsBuffer() {
        return reader.getPixelsBuffer();
    }

    @Override
    public int getWidth() {
        return reader == null ? 0 : reader.getWidth();
    }

    @Override
    public void readPixels(int fboTex) {
        long start = System.currentTimeMillis();
        // The filter must draw first, so that the inner reader reads the scaled frame from the
        // filter's first framebuffer.
        filter.onDraw(fboTex, 0, null, null);
        reader.readPixels(filter.getFrameBuffer()[0]);

        count++;
        timeCount += System.currentTimeMillis() - start;
        if (show && count % 20 == 0) {
            ZLog.i(String.format("readPixels average cost(%d / %d) %.2f", timeCount, count, (float) timeCount / count));
        }
    }

    @Override
    public void recycleBuffer() {
        reader.recycleBuffer();
    }

    @Override
    public void shoot(String fileName) {
        reader.shoot(fileName);
    }

    @Override
    public void start() {
        reader.start();
    }

    @Override
    public void stop() {
        // The inner reader's PBOs are released before the filter is destroyed; after this the
        // wrapper cannot draw again.
        reader.stop();
        if (filter != null) {
            filter.onDestroy();
        }
    }

    @Override
    public void showLog(boolean show) {
        this.show = show;
    }

    public static PixelsReader create(int glVersion, int width, int height, int dest) {
        return new ScalePixelsReaderImpl(glVersion, width, height, dest);
    }
}
