package app.media3;

import android.opengl.GLES20;

import com.ss.nima.vplayer.gl.Drawable2d;
import com.ss.nima.vplayer.gl.Texture2dProgram;

import logging.Logger;

/**
 * An off-screen target: a framebuffer with a 2D colour texture, into which a source texture is
 * drawn with the given program over a full-rectangle quad (turned by the video's rotation).
 */
public class FrameBuffer {

    private Texture2dProgram program;
    private final Drawable2d quad = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    private int framebuffer;
    private int texture;

    public FrameBuffer(Texture2dProgram program) {
        this.program = program;
    }

    /**
     * Makes the colour texture and the framebuffer at the given size; needs a current context.
     */
    public void create(int width, int height) {
        texture = GlUtils.createTexture(GLES20.GL_TEXTURE_2D);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        framebuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture, 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Logger.warn("FrameBuffer " + width + "x" + height + " not complete: 0x" + Integer.toHexString(status));
        }
        program.setTextureSize(width, height);
    }

    /**
     * Draws the source texture (with its transform) into this framebuffer at the given size.
     */
    public void renderToTexture(int sourceTexture, float[] texMatrix, int width, int height) {
        if (program == null || framebuffer == 0) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glViewport(0, 0, width, height);
        program.draw(GlUtils.IDENTITY_MATRIX, quad.getVertexArray(), 0,
                quad.getVertexCount(), quad.getCoordsPerVertex(), quad.getVertexStride(),
                texMatrix, quad.getTexCoordArray(), sourceTexture, quad.getTexCoordStride());
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void setRotation(int rotation) {
        quad.setRotation(rotation);
    }

    public void setProgramTextureSize(int width, int height) {
        if (program != null) {
            program.setTextureSize(width, height);
        }
    }

    public int getFramebuffer() {
        return framebuffer;
    }

    public int getTexture() {
        return texture;
    }

    /**
     * Deletes the framebuffer and its texture in the current context. As with GlVideoDrawer, the
     * program is released only with doEglCleanup, and is dropped either way.
     */
    public void release(boolean doEglCleanup) {
        if (framebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            framebuffer = 0;
        }
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = 0;
        }
        if (program != null && doEglCleanup) {
            program.release();
        }
        program = null;
    }
}
