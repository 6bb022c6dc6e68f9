package com.ixvivel.android.medialib.videocapture;

import android.graphics.SurfaceTexture;

/**
 * One open camera sending its preview into a SurfaceTexture.
 */
public abstract class BaseCameraSession {

    public enum FailureType {
        ERROR
    }

    public interface CreateSessionCallback {
        /**
         * The preview size the camera really delivers, in the camera's own orientation.
         */
        void onCameraPreviewSize(int rawWidth, int rawHeight);

        void onCameraStart(int id);

        void onCameraStop();

        void onFailure(FailureType failureType, String error);
    }

    protected final CreateSessionCallback callback;
    protected int cameraId;

    protected BaseCameraSession(int cameraId, CreateSessionCallback callback) {
        this.cameraId = cameraId;
        this.callback = callback;
    }

    /**
     * width and height are in the camera's orientation (landscape for a portrait screen).
     */
    public abstract void start(SurfaceTexture surfaceTexture, int cameraId, int width, int height, int fps);

    public abstract void stop();
}
