/*
 * Hosts one AspectTextureView, centred at wrap-content size, and exposes the video Surface built
 * on its SurfaceTexture. The texture listener set up in createTextureView stores the
 * SurfaceTexture and wraps it in a new Surface once it becomes available. It forwards
 * availability, size changes and destruction to the registered IRenderCallback listeners, and
 * releases the Surface after the destroy notification. Callbacks live in a list guarded by its own
 * lock and are copied before each dispatch, so a listener may register or unregister during a
 * notification. Mirroring goes through a transform matrix and rotation through the view's own
 * rotation.
 */
package com.ss.nima.playback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.ss.nima.R;

import app.aspect.AspectTextureView;

import logging.Logger;

import java.util.ArrayList;

public class PlaybackTextureController extends FrameLayout {

    public Context context;
    public AspectTextureView textureView;

    /** 视频宽高比的适配的类型 */
    public int aspectType = 0;

    // 当前的变换模式, 1 为水平镜像
    public int transformSize;

    // 视频播放的surface
    public Surface surface;
    // 视频播放的画布
    public SurfaceTexture surfaceTexture = null;
    // render callback list
    public final ArrayList<IRenderCallback> renderCallbacks = new ArrayList<>();

    public PlaybackTextureController(Context context) {
        this(context, null);
    }

    public PlaybackTextureController(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlaybackTextureController);
            // Reads t_aspect_type with a default of 0; createTextureView turns only the value 1
            // into a non-default aspect.
            aspectType = typedArray.getColor(R.styleable.PlaybackTextureController_t_aspect_type, 0);
            typedArray.recycle();
        }
        // The context must be stored before createTextureView, because the AspectTextureView is
        // built with this.context.
        this.context = context;

        // Runs after aspectType is read, so the XML attribute decides the aspect of the texture
        // view.
        createTextureView();
    }

    @Override
    public void draw(Canvas canvas) {
        // Exceptions thrown while drawing children are printed and swallowed rather than passed to
        // the caller.
        try {
            super.draw(canvas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void addRenderCallback(IRenderCallback callback) {
        synchronized (renderCallbacks) {
            // Null and already-registered callbacks are ignored, so each listener gets one
            // notification per event, in the order it registered.
            if (callback != null && !renderCallbacks.contains(callback)) {
                renderCallbacks.add(callback);
            }
        }
    }

    /**
     * Returns a snapshot taken under the lock, so dispatch loops iterate without holding it.
     */
    private IRenderCallback[] getRenderCallbacks() {
        synchronized (renderCallbacks) {
            IRenderCallback[] callbacks = new IRenderCallback[renderCallbacks.size()];
            renderCallbacks.toArray(callbacks);
            return callbacks;
        }
    }

    public final void createTextureView() {
        int aspect = 0;
        // Any aspectType other than 1, including 0 or unknown values, maps to aspect 0.
        if (aspectType == 1) {
            aspect = 1;
        }
        textureView = new AspectTextureView(context, aspect);

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );
        textureView.setLayoutParams(layoutParams);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                Logger.log("ooo =============> onSurfaceTextureAvailable");

                PlaybackTextureController.this.surfaceTexture = surfaceTexture;

                // The Surface exists only between this callback and destruction; before that,
                // getSurface returns null.
                PlaybackTextureController.this.surface = new Surface(PlaybackTextureController.this.surfaceTexture);

                IRenderCallback[] callbacks = getRenderCallbacks();
                for (IRenderCallback callback : callbacks) {
                    callback.onSurfaceTextureAvailable(surfaceTexture, width, height);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                Logger.log("ooo =============> onSurfaceTextureSizeChanged");

                PlaybackTextureController.this.surfaceTexture = surfaceTexture;

                IRenderCallback[] callbacks = getRenderCallbacks();
                for (IRenderCallback callback : callbacks) {
                    callback.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                Logger.log("ooo =============> onSurfaceTextureDestroyed");

                // Listeners are told before the Surface is released, so they can stop rendering
                // while it is still valid.
                PlaybackTextureController.this.surfaceTexture = surfaceTexture;

                IRenderCallback[] callbacks = getRenderCallbacks();
                for (IRenderCallback callback : callbacks) {
                    callback.onSurfaceTextureDestroyed(surfaceTexture);
                }

                if (PlaybackTextureController.this.surface != null) {
                    PlaybackTextureController.this.surface.release();
                    PlaybackTextureController.this.surface = null;
                }
                PlaybackTextureController.this.surfaceTexture = null;
                // Returning true tells TextureView to release the SurfaceTexture itself; both
                // fields are cleared first so callers see null afterwards.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        // The same centred wrap-content params are passed again when adding the view.
        addView(textureView, layoutParams);
    }

    public Surface getSurface() {
        return surface;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /**
     * Releases whatever Surface and SurfaceTexture are currently held; the fields keep their
     * references afterwards.
     */
    public void release() {
        if (surface != null) {
            surface.release();
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }

    public Bitmap getCapture() {
        Bitmap bitmap = null;
        // Returns null when no texture view exists; otherwise it returns the view's current frame
        // as a Bitmap.
        if (textureView != null) {
            bitmap = textureView.getBitmap();
        }
        return bitmap;
    }

    /**
     * remove render callback.
     */
    public void removeRenderCallback(IRenderCallback callback) {
        synchronized (renderCallbacks) {
            if (callback != null) {
                renderCallbacks.remove(callback);
            }
        }
    }


    // 1 = 水平镜像, 0 = 还原, 其他值不处理
    public void applyMirror(int mirror) {
        Matrix matrix;
        switch (mirror) {
            case 1:
                matrix = new Matrix();
                // Scaling x by -1 about the horizontal centre flips the image in place: with a
                // width of 1080 the pivot is 540, so x=0 maps to 1080 and x=1080 maps to 0.
                matrix.setScale(-1, 1, textureView.getWidth() / 2f, 0);
                textureView.setTransform(matrix);
                textureView.invalidate();
                break;

            case 0:
                matrix = new Matrix();
                // A scale of 1,1 is the identity, so this clears any earlier mirror.
                matrix.setScale(1, 1, textureView.getWidth() / 2f, 0);
                textureView.setTransform(matrix);
                textureView.invalidate();
                break;
        }
    }

    public void rotateTexture(float rotate) {
        if (textureView != null) {
            textureView.setRotation(rotate);
        }
    }

    public int getTransformSize() {
        return transformSize;
    }

    public void setTransformSize(int transformSize) {
        this.transformSize = transformSize;
    }

    /**
     * Stores the mode before applying it, so getTransformSize reports 1 after a mirror and 0 after
     * a restore, even though other values change nothing on screen.
     */
    public void applyTransform(int transformSize) {
        setTransformSize(transformSize);
        applyMirror(transformSize);
    }

    public void setTextureBounds(int left, int top, int right, int bottom) {
        if (textureView != null) {
            // Passes the four bounds straight to the texture view's setVideoAndRatio; nothing
            // happens before createTextureView has run.
            textureView.setVideoAndRatio(left, top, right, bottom);
        }
    }

    /**
     * Receives the texture lifecycle events forwarded by the listener in createTextureView, always
     * with the SurfaceTexture in use at that moment.
     */
    public interface IRenderCallback {
        void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height);

        void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height);

        void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);
    }
}
