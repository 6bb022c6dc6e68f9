package com.ixvivel.android.medialib.gles.readpixelv2;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the current framebuffer as RGBA, using PBOs when the device reports GLES 3.0 or later.
 */
public class PixelReader {
    private final boolean mGlPboSupported;
    private GlPboReader mGlPboReader = null;
    private ByteBuffer  mPixelBuf    = null;
    private int         mHeight      = 0;
    private int         mWidth       = 0;

    public PixelReader(Context context, int width, int height) {
        mGlPboSupported = GlPboReader.isPboSupport(context);
        if (mGlPboSupported) {
            mGlPboReader = new GlPboReader(width, height);
        }
        mWidth = width;
        mHeight = height;
        // 4 bytes per RGBA pixel.
        mPixelBuf = ByteBuffer.allocateDirect(width * height * 4);
        mPixelBuf.order(ByteOrder.nativeOrder());
    }

    public void destroy() {
        if (mGlPboReader != null) {
            mGlPboReader.deinitPBO();
            mGlPboReader = null;
        }
    }

    public ByteBuffer getPixels() {
        if (mGlPboSupported && mGlPboReader != null) {
            // With PBOs this returns the previous frame, or null for the first two calls.
            // mPixelBuf then refers to a copy of the mapped buffer, not the one allocated here.
            mPixelBuf = mGlPboReader.downloadGpuBufferWithPbo();
            if (mPixelBuf == null) return null;
        } else {
            mPixelBuf.clear();
            GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mPixelBuf);
        }
        return mPixelBuf;
    }
}
