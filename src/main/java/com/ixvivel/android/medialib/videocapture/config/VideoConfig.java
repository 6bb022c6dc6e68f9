/*
 * Extends the camera orientation settings with capture and encoder parameters, and turns the
 * preview size plus the desired output size into the actual output size and a crop ratio.
 * setPreviewSize is the only entry that recomputes, so output width and height stay 0 until it is
 * first called. The desired-size, bitrate and fps setters ignore zero values, and most setters
 * return this for chaining.
 */
package com.ixvivel.android.medialib.videocapture.config;

import com.ixvivel.android.medialib.util.ZLog;

public class VideoConfig extends CameraConfig {
	/**
	 * Used until setPreviewSize replaces them; the desired size defaults to a 360x640 portrait
	 * shape.
	 */
	private int previewWidth = 640;
	private int previewHeight = 480;
	private int desireOutputWidth = 360;
	private int desireOutputHeight = 640;
	private float cropRatio = 0.f;
	public int videoFps = 18;
	public int videoGopInterval = 2;
	public int videoMinBitrate = 300 * 1000;
	public int videoMaxBitrate = 1 * 1000 * 1000;
	public int videoStartBitrate = 600 * 1000;
    public int openGLVersion;
    public boolean isCrop = true;
    public boolean isDisableHighProfile = false;
	private int outputWidth;
	private int outputHeight;

	/**
	 * Output starts as the desired size, swapped in landscape. Example in portrait with desired
	 * 360x640 and preview 640x480: the output stays 360x640 through cropping, previewSizeRatio is
	 * 1.333 and outputRatio 1.778, so cropRatio = -((1 - 0.75) / 2) = -0.125.
	 */
	private void resolveOutputResolution() {
		float previewSizeRatio = 0.f;
		if (isPortrait()) {
			outputWidth = desireOutputWidth;
			outputHeight = desireOutputHeight;
			previewSizeRatio = previewWidth / (float) previewHeight;
		} else {
			outputWidth = desireOutputHeight;
			outputHeight = desireOutputWidth;
			previewSizeRatio = previewHeight / (float) previewWidth;
		}

        ZLog.e("resolveOutputResolution 1 outputWidth=" + outputWidth + ",outputHeight=" + outputHeight);

        if (isCrop) {
            // In landscape this swap gives the portrait shape so the 16:9 rules below apply to it;
            // the swap at the end restores landscape.
            if (!isPortrait()) {
                int swap = outputWidth;
                outputWidth = outputHeight;
                outputHeight = swap;
            }
            //以16:9为基准适配输出分辨率参数
            if (outputHeight != 320 && outputHeight != 640 && outputHeight != 960 && outputHeight != 1280) {
                outputHeight = outputHeight / 16 * 16;
            }

            // For desired 360x500 in portrait, height 500 is floored to 496 above, here width
            // becomes 496*9/16 = 279, and below it is rounded up to 288, giving 288x496.
            if (outputHeight * 9 != outputWidth * 16) {
                outputWidth = outputHeight * 9 / 16;
            }

            if (outputWidth != 240 && outputWidth != 360 && outputWidth != 540 && outputWidth != 720) {
                outputWidth = (outputWidth + 15) / 16 * 16;//宽度向上对齐为16的倍数
            }
            if (!isPortrait()) {
                int swap = outputWidth;
                outputWidth = outputHeight;
                outputHeight = swap;
            }
            ZLog.e("resolveOutputResolution 2 align size outputWidth=" + outputWidth + ",outputHeight=" + outputHeight);
        }

		// Equal ratios give 0; a preview ratio above the output ratio gives a positive value and
		// one below gives a negative value, each half of one minus the smaller ratio over the
		// larger. The equality test is an exact float comparison.
		float outputRatio = outputHeight / (float) outputWidth;
		if (previewSizeRatio == outputRatio) {
			cropRatio = 0.f;
		} else if (previewSizeRatio > outputRatio) {
			cropRatio = (float) ((1.f - outputRatio / previewSizeRatio) / 2);
		} else {
			cropRatio = (float) -((1.f - previewSizeRatio / outputRatio) / 2);
		}
	}
 
	/**
	 * Zero in either dimension leaves both unchanged.
	 */
	public VideoConfig setDesireOutputSize(int desireWidth, int desireHeight) {
		if (desireWidth == 0 || desireHeight == 0) {
			return this;
		}
 
		desireOutputWidth = desireWidth;
		desireOutputHeight = desireHeight;
		return this;
	}
 
	public VideoConfig setPreviewSize(int previewWidth, int previewHeight) {
		this.previewWidth = previewWidth;
		this.previewHeight = previewHeight;
		resolveOutputResolution();
		return this;
	}
 
	/**
	 * A zero in any of the three leaves all three unchanged.
	 */
	public VideoConfig setVideoBitrate(int startBitrate, int minBitrate, int maxBitrate) {
		if (startBitrate == 0 || minBitrate == 0 || maxBitrate == 0) {
			return this;
		}
 
		videoStartBitrate = startBitrate;
		videoMinBitrate = minBitrate;
		videoMaxBitrate = maxBitrate;
		return this;
	}
 
	/**
	 * A zero fps or interval leaves both unchanged.
	 */
	public VideoConfig setVideoFps(int fps, int gopInterval) {
		if (fps == 0 || gopInterval == 0) {
			return this;
		}
 
		videoFps = fps;
		videoGopInterval = gopInterval;
		return this;
	}
 
	public VideoConfig setVideoFps(int fps) {
		if (fps == 0) {
			return this;
		}
 
		videoFps = fps;
		return this;
	}
 
	public float getCropRatio() {
		return cropRatio;
	}
 
	public int getDesireOutputHeight() {
		return desireOutputHeight;
	}
 
	public int getDesireOutputWidth() {
		return desireOutputWidth;
	}
 
	public int getOpenGLVersion() {
		return openGLVersion;
	}
 
	public int getOutputHeight() {
		return outputHeight;
	}
 
	public int getOutputWidth() {
		return outputWidth;
	}
 
	public int getPreviewHeight() {
		return previewHeight;
	}
 
	public int getPreviewWidth() {
		return previewWidth;
	}
 
	public int getVideoFps() {
		return videoFps;
	}

    public VideoConfig setDisableHighProfile(boolean isDisableHighProfile) {
        this.isDisableHighProfile = isDisableHighProfile;
        return this;
    }
 
	public void setOpenGLVersion(int openGLVersion) {
		this.openGLVersion = openGLVersion;
	}

    public VideoConfig setVideoCrop(boolean isCrop) {
        this.isCrop = isCrop;
        return this;
    }
}
