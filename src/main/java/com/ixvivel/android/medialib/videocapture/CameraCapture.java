/*
 * Drives camera capture by pairing a Camera1Session, which opens the camera, with a
 * CameraTextureDelegate, which owns the handler, the frame texture and the filters, and forwards
 * events from both to a CameraCaptureCallback. The constructor loads the capture settings into the
 * shared StreamConfigManager, whose VideoConfig is read again when the camera starts and when the
 * preview size arrives. start, stop, release and swithCamera post their work to the delegate's
 * handler, so these steps run one at a time in posting order. A start that finds no SurfaceTexture
 * yet is parked in isPendingStart and replayed by onSurfaceTexture. When the session reports its
 * raw preview size, the output size is resolved in VideoConfig and pushed to the delegate and to
 * the callback.
 */
package com.ixvivel.android.medialib.videocapture;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGLContext;
import android.view.Surface;

import com.ixvivel.android.medialib.util.ZLog;
import com.ixvivel.android.medialib.videocapture.config.CameraCaptureConfig;
import com.ixvivel.android.medialib.videocapture.config.StreamConfigManager;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;
import com.ixvivel.android.medialib.videofilter.FilterEditable;

public class CameraCapture implements CameraTextureDelegate.ICaptureCallback, FilterEditable {
	/**
	 * Set and cleared inside handler runnables but read in onSurfaceTexture, whose calling thread
	 * is not fixed by this class, hence volatile.
	 */
	private volatile boolean isPendingStart = false;
	/**
	 * Null until onSurfaceTexture delivers it and reset to null by release; start only opens the
	 * camera while it is non-null.
	 */
	private SurfaceTexture mSurfaceTexture;

    private BaseCameraSession cameraSession;
    /**
     * Holds a facing constant that is compared with CAMERA_FACING_FRONT to tag frames; it starts
     * from the config, is overwritten by onCameraStart and is toggled by swithCamera.
     */
    private int cameraId;
	private CameraCaptureConfig mCameraCaptureConfig;
	private CameraTextureDelegate cameraTextureDelegate;
	private CameraCaptureCallback cameraCaptureCallback;
 
	public CameraCapture(CameraCaptureConfig config, CameraCaptureCallback cameraCaptureCallback) {
		mCameraCaptureConfig = config;
		cameraId = mCameraCaptureConfig.cameraIndex;
        // init replaces the singleton's VideoConfig with a new one, so the settings below must be
        // applied after it or they would be lost, and any VideoConfig reference taken before this
        // call no longer sees updates.
        StreamConfigManager.getInstance().init(mCameraCaptureConfig.screenOrientation);
		StreamConfigManager.getInstance().getVideoConfig().setDesireOutputSize(mCameraCaptureConfig.desireOutputWidth, mCameraCaptureConfig.desireOutputHeight);
		StreamConfigManager.getInstance().getVideoConfig().setVideoCrop(mCameraCaptureConfig.isCropOutputVideo);
		StreamConfigManager.getInstance().getVideoConfig().setVideoFps(mCameraCaptureConfig.videoFPS);
		StreamConfigManager.getInstance().getVideoConfig().setOpenGLVersion(mCameraCaptureConfig.openGLVersion);
		this.cameraCaptureCallback = cameraCaptureCallback;
		// Built before the session because the session callbacks below use the delegate.
		cameraTextureDelegate = new CameraTextureDelegate(config.videoFPS, cameraId, this);
        Camera1Session session = new Camera1Session(cameraId, new BaseCameraSession.CreateSessionCallback() {
            @Override
            public void onCameraPreviewSize(int rawWidth, int rawHeight) {
                // setPreviewSize recomputes the output size, so the getters on the next lines
                // return values based on this preview size; reading them first would give the
                // previous result.
                StreamConfigManager.getInstance().getVideoConfig().setPreviewSize(rawWidth, rawHeight);
                int outWidth = StreamConfigManager.getInstance().getVideoConfig().getOutputWidth();
                int outHeight = StreamConfigManager.getInstance().getVideoConfig().getOutputHeight();
                log("onCameraPreviewSize outWidth=" + outWidth + ",outHeight=" + outHeight);
                cameraTextureDelegate.switchCamera(cameraId);
                cameraTextureDelegate.updateVideoSize(outWidth, outHeight);
                if (CameraCapture.this.cameraCaptureCallback != null) {
                    CameraCapture.this.cameraCaptureCallback.onVideoOutputSize(outWidth, outHeight);
                }
            }   

            @Override
            public void onCameraStart(int id) {
                // Keeps the id the session reports as opened and writes it back into the config
                // object passed to the constructor.
                cameraId = id;
                if (mCameraCaptureConfig != null) {
                    mCameraCaptureConfig.cameraIndex = cameraId;
                }
                if (CameraCapture.this.cameraCaptureCallback != null) {
                    CameraCapture.this.cameraCaptureCallback.onCameraStart();
                }
            }   

            @Override
            public void onCameraStop() {
                if (CameraCapture.this.cameraCaptureCallback != null) {
                    CameraCapture.this.cameraCaptureCallback.onCameraStop();
                }
            }   

            @Override
            public void onFailure(BaseCameraSession.FailureType failureType, String error) {
                if (CameraCapture.this.cameraCaptureCallback != null) {
                    CameraCapture.this.cameraCaptureCallback.onCameraError(error);
                }
            }   
        }); 
        cameraSession = session;
	}
 
	private void log(String msg) {
		ZLog.d("CameraCapture", msg);
	}
 
	@Override
	public int[] getPreviewFpsRange() {
		return cameraTextureDelegate.getPreviewFpsRange();
	}

	@Override
	public int getMaxTextureSize() {
		if (cameraTextureDelegate == null)
			return 0;
		return cameraTextureDelegate.getMaxTextureSize();
	}
 
	@Override
	public float getDrawFrameRate() {
		if (cameraTextureDelegate == null)
			return 0;
		return cameraTextureDelegate.getDrawFrameRate();
	}
 
	@Override
	public void onFrameAvailable(int width, int height, int textureId, EGLContext eglContext) {
        if (cameraCaptureCallback != null) {
            // The flag is true only when cameraId equals CAMERA_FACING_FRONT; any other id is
            // reported as not front.
            cameraCaptureCallback.onFrameAvailable(textureId, width, height, eglContext, cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
	}

	@Override
	public void onError(int type, String errorMsg) {
        // only start, config and switch errors are reported to the callback
        if (type == 10 || type == 11 || type == 12) {
            if (cameraCaptureCallback != null) {
                cameraCaptureCallback.onCameraError(errorMsg);
            }
        }
	}
 
	public void updatePreviewSize(int width, int height, boolean isPortrait) {
        log("updatePreviewSize w=" + width + ",h=" + height);
		cameraTextureDelegate.updatePreviewSize(width, height, isPortrait);
	}
 
	public void stopPreview() {
		cameraTextureDelegate.stopPreview();
	}
 
    @Override
	public void onSurfaceTexture(SurfaceTexture surface) {
        log("onSurfaceTexture isPendingStart=" + isPendingStart);
		mSurfaceTexture = surface;
		// A start issued before the surface existed is replayed here; the flag is cleared first so
		// the replay runs once.
		if(isPendingStart) {
			isPendingStart = false;
			start();
		}
	}
 
	/**
	 * Same as the three-argument overload with isPortrait passed as false.
	 */
	public void updatePreviewSize(int width, int height) {
        log("updatePreviewSize w=" + width + ",h=" + height);
		updatePreviewSize(width, height, false);
	}
 
	/**
	 * Ignored while the delegate is null; the degrees are passed through unchanged.
	 */
	public void updateOrientation(int degrees) {
		if (cameraTextureDelegate == null) {
			return;
		}
 
		cameraTextureDelegate.updateOrientation(degrees);
	}
 
	/**
	 * The surface check runs later on the handler, so a surface arriving after that check relies
	 * on the pending flag set below to call start again.
	 */
	public void start() {
		log("start");
		cameraTextureDelegate.getHandler().post(new Runnable() {
			@Override
			public void run() {
				if (mSurfaceTexture != null) {
					// startCamera posts another runnable, so within this run startCapture executes
					// first and the session start follows later in the queue.
					startCamera();
					cameraTextureDelegate.startCapture();
				} else {
					isPendingStart = true;
				}
			}
		});
	}
 
	private void startCamera() {
		cameraTextureDelegate.getHandler().post(new Runnable() {
			@Override
			public void run() {
                log("startCamera");
				// Desired size and fps are read when this runnable runs, so config changes made
				// before it executes take effect.
				int width = StreamConfigManager.getInstance().getVideoConfig().getDesireOutputWidth();
                int height = StreamConfigManager.getInstance().getVideoConfig().getDesireOutputHeight();
                int fps = StreamConfigManager.getInstance().getVideoConfig().getVideoFps();
                cameraSession.start(mSurfaceTexture, cameraId, height, width, fps);
			}
		});
	}
 
	public void startPreview(Surface surface) {
		log("startPreview");
		cameraTextureDelegate.startPreview(surface);
	}
 
	public void startPreview(SurfaceTexture surfaceTexture, int w, int h) {
		cameraTextureDelegate.startPreview(surfaceTexture, w, h);
	}
 
	public void stop() {
		log("stop");
		cameraTextureDelegate.getHandler().post(new Runnable() {
			@Override
			public void run() {
				// Clearing the flag stops a later onSurfaceTexture from restarting a capture that
				// was stopped.
				isPendingStart = false;
		        cameraSession.stop();
				cameraTextureDelegate.stopCapture();
			}
		});
	}
 
	public void release() {
		log("release");
		cameraTextureDelegate.getHandler().post(new Runnable() {
			@Override
			public void run() {
				isPendingStart = false;
				// With the surface dropped, a start after release waits for a new onSurfaceTexture
				// before opening the camera.
				mSurfaceTexture = null;
				cameraSession.stop();
				cameraTextureDelegate.release();
			}
		});
	}
 
	@Deprecated
	public void setBeautyFilter(BaseHardVideoFilter beautyFilter) {
		cameraTextureDelegate.setVideoFilter(beautyFilter);
	}
 
	@Override
	public void addFilter(BaseHardVideoFilter baseHardVideoFilter) {
		if (cameraTextureDelegate == null) {
			return;
		}
		cameraTextureDelegate.addFilter(baseHardVideoFilter);
	}
 
	@Override
	public void removeFilter(BaseHardVideoFilter baseHardVideoFilter) {
		if (cameraTextureDelegate == null) {
			return;
		}
		cameraTextureDelegate.removeFilter(baseHardVideoFilter);
	}

	public void showImage(Bitmap bitmap) {
		if (cameraTextureDelegate == null) {
			return;
		}
		cameraTextureDelegate.showImage(bitmap);
	}
 
	public void swithCamera() {
		cameraTextureDelegate.getHandler().post(new Runnable() {
			@Override
			public void run() {
                // Does nothing with one camera or fewer; getCameraNum reports 1 when the count
                // cannot be read.
                if (StreamConfigManager.getInstance().getVideoConfig().getCameraNum() <= 1) {
                    return;
                }
				// Toggles between the two facing constants: front becomes back, and any other id,
				// back included, becomes front.
				if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
				} else {
					cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
				}
                // The session is stopped and the delegate told the new id before startCamera
                // queues the reopen, which runs after this runnable finishes.
                cameraSession.stop();
				cameraTextureDelegate.switchCamera(cameraId);
                startCamera();
			}
		});
	}
 
	/*************************
	 * Callback
	 ************************/
	public interface CameraCaptureCallback {
		void onCameraStart();
        void onCameraStop();
        /**
         * Receives both session failures and the delegate errors that pass the filter in onError.
         */
        void onCameraError(String error);
        void onVideoOutputSize(int width, int height);
        void onFrameAvailable(int textureId, int width, int height, EGLContext eglContext, boolean isFrontCamera);
	}
}
