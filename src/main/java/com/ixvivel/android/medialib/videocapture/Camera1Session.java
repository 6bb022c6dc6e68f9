package com.ixvivel.android.medialib.videocapture;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.ixvivel.android.medialib.util.ZLog;

import java.io.IOException;
import java.util.List;

/**
 * A camera session on the android.hardware.Camera API. Calls come from one thread.
 */
public class Camera1Session extends BaseCameraSession {
    private Camera camera;

    public Camera1Session(int cameraId, CreateSessionCallback callback) {
        super(cameraId, callback);
    }

    /**
     * Opens the camera (the first one when the id does not exist), sets the supported preview
     * size nearest to width x height and the frame rate range that holds fps, and starts the
     * preview into surfaceTexture. A camera already open is stopped first.
     */
    @Override
    public void start(SurfaceTexture surfaceTexture, int cameraId, int width, int height, int fps) {
        if (camera != null) {
            stop();
        }
        int id = cameraId;
        int count = Camera.getNumberOfCameras();
        if (id < 0 || id >= count) {
            id = 0;
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            fail("Failed to open camera " + id + ": " + e.getMessage());
            return;
        }
        if (camera == null) {
            fail("No camera " + id);
            return;
        }
        this.cameraId = id;

        Camera.Size size;
        try {
            Camera.Parameters parameters = camera.getParameters();
            size = closestSize(parameters.getSupportedPreviewSizes(), width, height);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            } else {
                size = parameters.getPreviewSize();
            }
            int[] range = closestFpsRange(parameters.getSupportedPreviewFpsRange(), fps * 1000);
            if (range != null) {
                parameters.setPreviewFpsRange(range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            fail("Failed to configure camera " + id + ": " + e.getMessage());
            return;
        }

        ZLog.d("Camera1Session", "start camera " + id + " " + size.width + "x" + size.height + " fps " + fps);
        callback.onCameraPreviewSize(size.width, size.height);
        camera.startPreview();
        callback.onCameraStart(id);
    }

    @Override
    public void stop() {
        if (camera == null) {
            return;
        }
        releaseCamera();
        callback.onCameraStop();
    }

    private void releaseCamera() {
        try {
            camera.stopPreview();
            camera.release();
        } catch (RuntimeException e) {
            ZLog.e("release camera", e);
        }
        camera = null;
    }

    private void fail(String error) {
        ZLog.e(error);
        callback.onFailure(FailureType.ERROR, error);
    }

    /**
     * The size with the least difference in width plus height.
     */
    static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /**
     * Among the ranges holding fps (in thousandths), the narrowest; if none holds it, the one
     * whose top is nearest.
     */
    static int[] closestFpsRange(List<int[]> ranges, int fps) {
        if (ranges == null) {
            return null;
        }
        int[] best = null;
        int bestScore = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int min = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int max = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            int score = min <= fps && fps <= max ? max - min : 1000000 + Math.abs(max - fps);
            if (score < bestScore) {
                bestScore = score;
                best = range;
            }
        }
        return best;
    }
}
