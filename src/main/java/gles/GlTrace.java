package gles;

import android.opengl.GLES20;

import logging.Logger;

/**
 * Small GL helpers for the render thread: error tracing and texture cleanup.
 */
public final class GlTrace {

    private GlTrace() {
    }

    /**
     * Logs the step together with any GL errors queued since the last check.
     */
    public static void log(String step) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Logger.warn(step + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void deleteOesTexture(int textureId) {
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        log("deleteOesTexture " + textureId);
    }
}
