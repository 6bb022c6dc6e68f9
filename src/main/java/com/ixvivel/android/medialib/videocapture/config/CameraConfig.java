/*
 * Works out, per camera, a direction mode bitmask of flip and rotation flags from each camera's
 * mounting orientation and the screen orientation, then checks it. init picks the values from
 * Camera.getCameraInfo and always ends with checkDirection. checkDirection adds rotation 0 to a
 * mode with no rotation flag, requires exactly one rotation flag per camera, and requires both
 * cameras to agree on portrait versus landscape, storing that in isPortrait. A mode whose rotation
 * is 90 or 270 counts as portrait.
 */
package com.ixvivel.android.medialib.videocapture.config;

import android.content.pm.ActivityInfo;
import android.hardware.Camera;

public class CameraConfig {
	private int backCameraDirectionMode;
	private int frontCameraDirectionMode;
	private boolean isPortrait = true;

	public void checkDirection()
	{
		int front = getFrontCameraDirectionMode();
		int back = getBackCameraDirectionMode();
		// A value below 0x10 has no rotation bit, so rotation 0 is added; for example a bare 0x01
		// flip becomes 0x11.
		if ((front>>4) == 0)
		{
			front = front + DirectionMode.FLAG_DIRECTION_ROATATION_0;
		}
		if ((back>>4) == 0)
		{
			back = back + DirectionMode.FLAG_DIRECTION_ROATATION_0;
		}
		int cntFront = 0;
		int cntBack = 0;
		// Counts set bits 4 through 8, which cover all rotation flags; for 0x81 (flip plus
		// rotation 270) only bit 7 is set, giving a count of 1, while 0x30 gives 2 and throws.
		for (int i = 4; i <= 8; i++) {
			if (((front >> i) & 0x01) == 1) {
				cntFront++;
			}
			if (((back >> i) & 0x01) == 1) {
				cntBack++;
			}
		}
		if (cntFront != 1 || cntBack != 1) {
			throw new RuntimeException("invalid direction rotation flag:frontFlagNum=" + cntFront + ",backFlagNum=" + cntBack);
		}
		
		// True when the rotation is 90 or 270; front 0x81 with back 0x20 agree on portrait, but
		// back 0x10 with that front throws.
		boolean b1 = (front & DirectionMode.FLAG_DIRECTION_ROATATION_0) == 0 && ((front & DirectionMode.FLAG_DIRECTION_ROATATION_180) == 0);
		boolean b2 = (back & DirectionMode.FLAG_DIRECTION_ROATATION_0) == 0 && ((back & DirectionMode.FLAG_DIRECTION_ROATATION_180) == 0);
		if (b2 != b1) {
			throw new RuntimeException(b2 == false ? "invalid direction rotation flag:back camera is landscape but front camera is portrait" : "invalid direction rotation flag:back camera is portrait but front camera is landscape");
        }
		isPortrait = b1;
		backCameraDirectionMode = back;
		frontCameraDirectionMode = front;
	}

    /**
     * Falls back to 1 if the query throws, which makes init take the single-camera branch.
     */
    public int getCameraNum() {
        int backCameraNum = 1;
        try {
            backCameraNum = Camera.getNumberOfCameras();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return backCameraNum;
    }
	public void init(int screenOrientation) {
        int backCameraNum = getCameraNum();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // The front camera's info is read only when more than one camera is reported. Otherwise
        // front gets no flip, with rotation 270 in portrait and 0 in landscape.
        if (backCameraNum > 1) {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
            // Sensor orientation 90 maps to rotation 270 in portrait and 180 in landscape; any
            // other orientation maps to 90 or 0, and every value here carries the horizontal flip.
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (cameraInfo.orientation == 90) {
                    this.frontCameraDirectionMode = (DirectionMode.FLAG_DIRECTION_FLIP_HORIZONTAL
                            + DirectionMode.FLAG_DIRECTION_ROATATION_270);
                } else {
                    this.frontCameraDirectionMode = (DirectionMode.FLAG_DIRECTION_FLIP_HORIZONTAL
                            + DirectionMode.FLAG_DIRECTION_ROATATION_90);
                }
            } else {
                if (cameraInfo.orientation == 90) {
                    this.frontCameraDirectionMode = (DirectionMode.FLAG_DIRECTION_FLIP_HORIZONTAL
                            + DirectionMode.FLAG_DIRECTION_ROATATION_180);
                } else {
                    this.frontCameraDirectionMode = DirectionMode.FLAG_DIRECTION_FLIP_HORIZONTAL
                            + DirectionMode.FLAG_DIRECTION_ROATATION_0;
                }
            }
        } else {
            this.frontCameraDirectionMode = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    ? DirectionMode.FLAG_DIRECTION_ROATATION_270 : DirectionMode.FLAG_DIRECTION_ROATATION_0;
        }

        cameraInfo = new Camera.CameraInfo();
        // Back camera info is always read; orientation 90 gives rotation 90 in portrait and 0 in
        // landscape, anything else gives 270 or 180. Any screen orientation other than portrait
        // takes the landscape branches.
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);

        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (cameraInfo.orientation == 90) {
                this.backCameraDirectionMode = DirectionMode.FLAG_DIRECTION_ROATATION_90;
            } else {
                this.backCameraDirectionMode = DirectionMode.FLAG_DIRECTION_ROATATION_270;
            }
        } else {
            if (cameraInfo.orientation == 90) {
                this.backCameraDirectionMode = DirectionMode.FLAG_DIRECTION_ROATATION_0;
            } else {
                this.backCameraDirectionMode = DirectionMode.FLAG_DIRECTION_ROATATION_180;
            }
        }

		// The values chosen above always hold one rotation flag and agree in shape, so this check
		// passes and sets isPortrait true exactly when screenOrientation is portrait.
		checkDirection();
	}

    public int getBackCameraDirectionMode() {
		return backCameraDirectionMode;
	}

	public int getFrontCameraDirectionMode() {
		return frontCameraDirectionMode;
	}

	public boolean isPortrait() {
		return isPortrait;
	}

	public static class DirectionMode {
		/**
		 * Bits 0 and 1 are flips; bits 4 to 7 hold rotations in the order 0, 90, 180, 270.
		 */
		public static final int FLAG_DIRECTION_FLIP_HORIZONTAL = 0x01;
		public static final int FLAG_DIRECTION_FLIP_VERTICAL = 0x02;
		public static final int FLAG_DIRECTION_ROATATION_0 = 0x10;
		public static final int FLAG_DIRECTION_ROATATION_90 = 0x20;
		public static final int FLAG_DIRECTION_ROATATION_270 = 0x80;
		public static final int FLAG_DIRECTION_ROATATION_180 = 0x40;
	}
}
