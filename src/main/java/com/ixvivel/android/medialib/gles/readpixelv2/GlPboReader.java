/*
 * Reads the current framebuffer as RGBA bytes through two OpenGL ES 3 pixel pack buffers used in
 * turn. Each call queues a read into one buffer, then maps the other buffer, which the previous
 * call filled, and copies it out. The constructor allocates both buffers, downloadGpuBufferWithPbo
 * is called once per frame, and deinitPBO releases the buffers; all of them issue GL calls and
 * need a current GL context. isPboSupport is the static check for deciding whether to build this
 * reader.
 */
package com.ixvivel.android.medialib.gles.readpixelv2;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Build;
import android.util.Log;

import com.ixvivel.android.medialib.gles.utils.GlUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 使用Opengl Pbo技术下载Gpu渲染的数据到内存
 */
@SuppressWarnings("unused")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class GlPboReader {
    private static final String TAG = "GlPboReader";
    private static final int DEFUALT_NUMBER_PBOS  = 2;
    private static final int mPboNumember = DEFUALT_NUMBER_PBOS;
    private int                 mWidth          = 0;
    private int                 mHeight         = 0;
    /**
     * Number of download calls so far; below mPboNumember a call only fills a buffer and returns
     * null.
     */
    private int                 mPboDownloadCount;
    private AtomicBoolean mIsInit = new AtomicBoolean(false);
    private int[] mPboIds;
    private int  mPboBufferSize;
    private int                 mPboIndex = 0;

    public GlPboReader(int width, int height) {
        mWidth = width;
        mHeight = height;
        // For example, 720x1280 gives 720*1280*4 = 3,686,400 bytes per buffer.
        mPboBufferSize = mWidth * mHeight * 4; // 4bytes per pixel for GLES20.GL_RGBA
        initPBO();
    }

    private void initPBO() {
        Log.i(TAG, "initPBO");
        mPboIds = new int[2];
        GLES20.glGenBuffers(mPboNumember, mPboIds, 0);
        for (int i = 0; i < mPboNumember; i++) {
            GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, mPboIds[i]);
            // Passing null allocates storage of that size without uploading any data.
            GLES20.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, mPboBufferSize,
                null, GLES20.GL_STREAM_DRAW);
        }
        // Unbinding matters: while a pack buffer is bound, glReadPixels calls elsewhere write into
        // it instead of into client memory.
        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
        mIsInit.set(true);
    }

    /**
     * 是否有pbo技术支持
     */
    public static boolean isPboSupport(Context context) {
        try {
            boolean supportPbo = false;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
                if (configurationInfo != null) {
                    // reqGlEsVersion holds the major version in its upper 16 bits, so this accepts
                    // ES 3.0 and later.
                    if (configurationInfo.reqGlEsVersion >= 0x30000) {
                        supportPbo = true;
                    }
                }
            }
            return supportPbo;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 使用pbo下载gpu数据流
     * 两个pbo交替使用,一个读取当前帧,另一个映射上一帧的数据
     *
     * @return 映射所得数据的拷贝,前几帧或映射失败时为null
     */
    public ByteBuffer downloadGpuBufferWithPbo() {
        // Trace from mPboIndex 0: call 1 reads into buffer 1, call 2 reads into buffer 0, and call
        // 3 reads into buffer 1 and maps buffer 0, returning the pixels read in call 2.
        int pboIndex = (mPboIndex + 1) % mPboNumember;
        mPboIndex = pboIndex;
        int nextIndex = (mPboIndex + 1) % mPboNumember;
        ByteBuffer byteBuffer = null;
        if (mPboDownloadCount < mPboNumember) {
            // just bind but no result returned because of stall
            GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, mPboIds[mPboIndex]);
            GlUtil.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
        } else {
            GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, mPboIds[mPboIndex]);
            // bind the mPboIndex and read
            GlUtil.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
            GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, mPboIds[nextIndex]);
            Buffer bufferV =
                GLES30.glMapBufferRange(GLES30.GL_PIXEL_PACK_BUFFER, 0, mPboBufferSize, GLES30.GL_MAP_READ_BIT);
            GlUtil.checkNoGLES2Error("glMapBufferRange");
            if (bufferV instanceof ByteBuffer) {
                ByteBuffer mapped = (ByteBuffer) bufferV;
                // The copy is needed because mapped memory is invalid after glUnmapBuffer; a null
                // or non-ByteBuffer mapping leaves the result null.
                byteBuffer = ByteBuffer.allocateDirect(mapped.remaining());
                byteBuffer.put(mapped);
                byteBuffer.flip();
            }
            GLES30.glUnmapBuffer(GLES30.GL_PIXEL_PACK_BUFFER);
            GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, GLES20.GL_NONE);
        }
        mPboDownloadCount++;
        // Resetting to mPboNumember instead of overflowing keeps the count at or above the
        // threshold, so the mapping branch stays active.
        if (mPboDownloadCount == Integer.MAX_VALUE) {
            mPboDownloadCount = mPboNumember;
        }
        GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, GLES20.GL_NONE);
        return byteBuffer;
    }

    public void deinitPBO(){
        GLES20.glDeleteBuffers(mPboNumember,mPboIds,0);
    }
}
