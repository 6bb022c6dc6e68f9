package com.ixvivel.android.medialib.videocapture.config;

import android.content.pm.ActivityInfo;
import android.hardware.Camera;

/**
 * What a CameraCapture is asked for. Zero sizes or fps keep VideoConfig's defaults, except that
 * videoFPS must stay positive because it also sets the draw period.
 */
public class CameraCaptureConfig {
    public int cameraIndex = Camera.CameraInfo.CAMERA_FACING_BACK;
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public int desireOutputWidth = 360;
    public int desireOutputHeight = 640;
    public boolean isCropOutputVideo = true;
    public int videoFPS = 18;
    /**
     * In reqGlEsVersion's form, 0x20000 for OpenGL ES 2.0.
     */
    public int openGLVersion = 0x20000;
}
