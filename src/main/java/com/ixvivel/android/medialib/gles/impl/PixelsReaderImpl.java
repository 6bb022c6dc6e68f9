/*
 * Reads RGBA pixels of a width x height framebuffer back from GL into a reused byte array, either
 * with plain glReadPixels or through two pixel pack buffers used in turn. config sizes the
 * buffers, start creates the PBOs, readPixels fills data for one frame, and get or shoot consume
 * it; stop frees the PBOs. A read happens only after recycleBuffer has marked the PixelsBuffer
 * invalid, so each frame is taken once. While a PBOTester is active, the first frames time both
 * read paths and then fix enablePBO.
 */
package com.ixvivel.android.medialib.gles.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLES30;

import com.ixvivel.android.medialib.entity.PixelsBuffer;
import com.ixvivel.android.medialib.gles.PixelsReader;
import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.util.PBOTester;
import com.ixvivel.android.medialib.util.ZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class PixelsReaderImpl implements PixelsReader {
    /**
     * index is the PBO written this frame and nextIndex the one mapped for reading; with two PBOs
     * they always differ, for example 0 and 1, then 1 and 0.
     */
    private int index = 0;
    private int nextIndex = 1;
    private int width;
    private int height;
    private byte[] data;
    private PixelsBuffer pixelsBuffer;
    private int[] pbos;
    /**
     * Set when the direct buffer holds pixels not yet copied into data; get clears it so later
     * calls return the cached array without copying again.
     */
    private boolean shouldRead = true;
    private static final int PBO_COUNT = 2;
    private boolean supportPBO = false;
    private boolean enablePBO = false;
    private PBOTester pboTester;
    private int count = 0;
    private long timeCount = 0;
    private boolean show = true;
    private BitmapFactory.Options opts = new BitmapFactory.Options();

    private PixelsReaderImpl(int glVersion, int width, int height) {
        config(glVersion, width, height);
    }

    @Override
    public int currentIndex() {
        return index;
    }

    @Override
    public boolean enablePBO() {
        return enablePBO;
    }

    @Override
    public byte[] get() {
        // Copies the direct buffer into data at most once per read; rewind makes the copy start at
        // byte 0.
        if (shouldRead) {
            shouldRead = false;
            pixelsBuffer.getBuffer().rewind();
            try {
                pixelsBuffer.getBuffer().get(data);
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.e("PixelsReaderImpl read data error");
            }
        }
        return data;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PixelsBuffer getPixelsBuffer() {
        return pixelsBuffer;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /**
     * Packs each group of 4 bytes into one int with the first byte highest, as Bitmap's ARGB_8888
     * int form expects; adding 256 turns Java's signed bytes into 0..255, for example byte -1
     * becomes 255. Returns null when the length is not a multiple of 4.
     */
    private int[] btoi(byte[] pixels) {
        if (pixels.length % 4 != 0) {
            return null;
        }
        int[] dest = new int[pixels.length / 4];
        for (int i = 0, j = 0; i < dest.length; i++, j += 4) {
            int a = pixels[j];
            int r = pixels[j + 1];
            int g = pixels[j + 2];
            int b = pixels[j + 3];

            if (a < 0) {
                a += 256;
            }
            if (r < 0) {
                r += 256;
            }
            if (g < 0) {
                g += 256;
            }
            if (b < 0) {
                b += 256;
            }
            dest[i] = (a << 24) + (r << 16) + (g << 8) + (b << 0);
        }

        return dest;
    }

    /**
     * Rotates each pixel in place from R,G,B,A to A,R,G,B, so bytes 10,20,30,40 become
     * 40,10,20,30, preparing the array for btoi.
     */
    private void convertARGB(byte[] pixels) {
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int index = i * width * 4 + j * 4;
                byte a = pixels[index + 3];
                pixels[index + 3] = pixels[index + 2];
                pixels[index + 2] = pixels[index + 1];
                pixels[index + 1] = pixels[index];
                pixels[index] = a;
            }

        }
    }

    /**
     * Two PBOs of width * height * 4 bytes each are allocated without data; unbinding at the end
     * keeps later glReadPixels calls writing to client memory.
     */
    private void initPBOs() {
        if (!supportPBO) {
            return;
        }
        int dataSize = width * height * 4;
        pbos = new int[PBO_COUNT];
        GLES20.glGenBuffers(PBO_COUNT, pbos, 0);

        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[0]);
        GLES20.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, dataSize, null, GLES30.GL_DYNAMIC_READ);

        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[1]);
        GLES20.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, dataSize, null, GLES30.GL_DYNAMIC_READ);

        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
        ZLog.e("initPBOs(" + pbos[0] + ", " + pbos[1] + ")");
    }

    private void releasePBO() {
        if (pbos == null) {
            return;
        }
        ZLog.e("releasePBO");
        if (pixelsBuffer != null) {
            pixelsBuffer.clear();
        }
        GLES20.glDeleteBuffers(pbos.length, pbos, 0);
        pbos = null;
    }

    /**
     * Reallocates the buffer when width or height changed since it was made, for example 1280x720
     * needs 3686400 bytes. A pending GL error stops the read, and the framebuffer is unbound again
     * after reading.
     */
    private void readPixelsFromFBO(int fboId) {
        if (pixelsBuffer == null || pixelsBuffer.getBuffer() == null) {
            return;
        }
        pixelsBuffer.clear();
        if (pixelsBuffer.getBuffer().capacity() != width * height * 4) {
            ZLog.e("readPixelsFromFBO allocate  , old capacity " + pixelsBuffer.getBuffer().capacity());
            pixelsBuffer = PixelsBuffer.allocate(width * height * 4);
        }

        try {
            GlUtil.checkNoGLES2Error("bindFBO1");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,fboId);
        try {
            GlUtil.checkNoGLES2Error("bindFBO2");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelsBuffer.getBuffer());
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,0);
        if (pixelsBuffer != null) {
            pixelsBuffer.valid();
            shouldRead = true;
        }
        get();
    }

    /**
     * Each call during testing reads with the path PBOTester asks to time; once testFinish is
     * true, its enablePBO answer decides the path and the tester is dropped, so readPixels stops
     * coming here.
     */
    private void testPBO(int fboId) {
        if (pboTester.testPBOReadPixels()) {
            enablePBO = true;
            readPixelsFromPBO(fboId);
            ZLog.e("Testing PBO read pixel cost " + pboTester.countPBOTime());
        } else if (!pboTester.testPBOReadPixels() && pboTester.testReadPixels()) {
            //  use normal read pixels
            enablePBO = false;
            readPixelsFromFBO(fboId);
            ZLog.e("Testing normal read pixel cost " + pboTester.countTime());
            if (pboTester.testFinish()) {
                enablePBO = pboTester.enablePBO();
                if (!enablePBO) {
                    stopPBO();
                }
                pboTester = null;
                ZLog.e("Selected " + (enablePBO ? "PBO read pixels" : "normal read pixels"));
            }
        }
    }

    private void stopPBO() {
    }

    /**
     * glReadPixels into the bound PBO returns without the pixels, and the other PBO, written on
     * the previous call, is mapped and copied into data; so data lags one frame behind the
     * framebuffer. The buffer must be unmapped before that PBO is written again.
     */
    private void readPixelsFromPBO(int fboId) {
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER,fboId);
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[index]);
        GlUtil.glReadPixels(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE);

        // Map the other PBO, filled by the previous frame
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[nextIndex]);
        ByteBuffer buf = (ByteBuffer) GLES30.glMapBufferRange(GLES30.GL_PIXEL_PACK_BUFFER, 0, width * height * 4, GLES30.GL_MAP_READ_BIT);

        PixelsBuffer pixelsBuffer = PixelsBuffer.wrap(buf);
        try {
            pixelsBuffer.getBuffer().get(data);
        } catch (Exception e) {
            e.printStackTrace();
            ZLog.e("PixelsReaderImpl PBO read data error");
        }
        GLES30.glUnmapBuffer(GLES30.GL_PIXEL_PACK_BUFFER);
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER,0);

        // Swaps the roles of the two PBOs for the next call.
        index = (index + 1) % PBO_COUNT;
        nextIndex = (nextIndex + 1) % PBO_COUNT;

        if (this.pixelsBuffer != null) {
            this.pixelsBuffer.valid();
            // data has already been filled from the mapped PBO, so get must not overwrite it from
            // the direct buffer.
            shouldRead = false;
        }
        get();
    }

    @Override
    public void config(int glVersion, int width, int height) {
        this.width = width;
        this.height = height;
        supportPBO = GlUtil.supportPBO(glVersion);
        if (supportPBO && !enablePBO) {
            pboTester = PBOTester.test();
        }
        ZLog.e("OpenGL Version: " + Integer.toHexString(glVersion));
        int size = width * height * 4;
        pixelsBuffer = PixelsBuffer.allocate(size);
        data = new byte[size];
        if (pbos != null) {
            releasePBO();
            initPBOs();
        }
    }

    @Override
    public void readPixels(int fboId) {
        // A buffer still marked valid means the last frame was not recycled, so this call reads
        // nothing.
        if (pixelsBuffer != null && pixelsBuffer.getBuffer() != null && !pixelsBuffer.isInvalid()) {
            return;
        }

        long start = System.currentTimeMillis();

        if (pboTester != null && !pboTester.testFinish()) {
            testPBO(fboId);
        } else {
            if (!enablePBO) {
                readPixelsFromFBO(fboId);
            } else {
                readPixelsFromPBO(fboId);
            }
        }

        if (pixelsBuffer != null && pixelsBuffer.getBuffer() != null) {
            pixelsBuffer.position(0);
        } else {
            ZLog.e("rgbaBuffer is null(" + pbos[0] + ", " + pbos[1] + ")");
            return;
        }

        count++;
        timeCount += System.currentTimeMillis() - start;
        // Logs the running average every 20 reads, for example 100 ms over 20 reads prints 5.00.
        if (show && count % 20 == 0) {
            ZLog.i(String.format("readPixels average cost(%d / %d) %.2f", timeCount, count, (float) timeCount / count));
        }
    }

    @Override
    public void recycleBuffer() {
        if (pixelsBuffer != null && !pixelsBuffer.isInvalid()) {
            pixelsBuffer.invalid();
        }
    }

    @Override
    public void shoot(String fileName) {
        // save converts the array in place, so a copy is handed over to keep the cached data
        // unchanged.
        byte[] data = get();
        int len = width * height * 4;
        byte[] temp = new byte[len];
        System.arraycopy(data, 0, temp, 0, len);
        save(temp, fileName);
    }

    private void save(byte[] data, String fileName) {
        convertARGB(data);
        Bitmap bitmap = Bitmap.createBitmap(btoi(data), width, height, Bitmap.Config.ARGB_8888);
        // The JPEG is written at quality 80 and the bitmap is recycled afterwards to free its
        // pixel memory.
        try (FileOutputStream fos = new FileOutputStream(new File(fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void start() {
        // The constructor already calls config, so this check only fails for a zero or negative
        // size; stop sets data to null, and start allocates it again.
        if (width < 1 || height < 1 || pixelsBuffer == null) {
            throw new RuntimeException("You must config before start!");
        }
        if (data == null) {
            data = new byte[width * height * 4];
        }

        initPBOs();
    }

    @Override
    public void stop() {
        releasePBO();
        data = null;
    }

    @Override
    public void showLog(boolean show) {
        this.show = show;
    }

    public static PixelsReaderImpl create(int glVersion, int width, int height) {
        return new PixelsReaderImpl(glVersion, width, height);
    }
}
