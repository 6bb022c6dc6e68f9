/*
 * Hosts one AspectTextureView centred in this FrameLayout and passes its surface lifecycle on to
 * any number of registered IRenderCallback listeners. When the texture becomes available, the
 * controller keeps the SurfaceTexture and wraps it in a Surface that getSurface hands to whatever
 * draws the video. On destruction the listeners are told first, and only then is that Surface
 * released. Listeners sit in a synchronized list, and each event iterates a snapshot copy of it.
 * layoutTexture forwards the video size and the sarNume/sarDen pair to the texture view.
 */
package com.ss.base.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.base.R;

import java.util.ArrayList;

import playback.AspectTextureView;

public class PlaybackTextureController extends FrameLayout {

    public AspectTextureView textureView;
    public final ArrayList<IRenderCallback> renderCallbacks = new ArrayList<>();
    public SurfaceTexture surfaceTexture = null;
    public Surface surface;
    public Context context;

    /**
     * Read from the styled attribute in the constructor before the texture view is built. Only the
     * value 1 selects display mode 1 in initTextureView; 0, 2 or any other value gives mode 0.
     */
    public int aspectType = 0;
    public int transformSize;

    public PlaybackTextureController(Context context) {
        this(context, null);
    }

    public PlaybackTextureController(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The array is recycled right after the single read. With no attrs, aspectType keeps
            // its default of 0.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BasePlaybackTextureController);
            aspectType = array.getColor(R.styleable.BasePlaybackTextureController_base_t_aspect_type, 0);
            array.recycle();
        }
        this.context = context;
        // Must run after aspectType is read, because the texture view's display mode is fixed when
        // it is created.
        initTextureView();
    }

    public Surface getSurface() {
        return surface;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    private IRenderCallback[] getRenderCallbacks() {
        // Copies the list under its lock, so listeners run outside the lock. A callback that adds
        // or removes listeners during an event then can't disturb the loop that is calling it.
        synchronized (renderCallbacks) {
            IRenderCallback[] callbacks = new IRenderCallback[renderCallbacks.size()];
            renderCallbacks.toArray(callbacks);
            return callbacks;
        }
    }

    public int getTransformSize() {
        return transformSize;
    }

    public void setTransformSize(int transformSize) {
        this.transformSize = transformSize;
    }

    @Override
    public void draw(Canvas canvas) {
        // Exceptions from drawing the children are printed and swallowed, so a failing texture
        // draw does not escape this view's draw pass.
        try {
            super.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addRenderCallback(IRenderCallback callback) {
        synchronized (renderCallbacks) {
            // Null and already-registered listeners are ignored, so each listener is called at
            // most once per event.
            if (callback != null && !renderCallbacks.contains(callback)) {
                renderCallbacks.add(callback);
            }
        }
    }

    public final void initTextureView() {
        int displayMode = this.aspectType != 1 ? 0 : 1;
        textureView = new AspectTextureView(context, displayMode);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        textureView.setLayoutParams(layoutParams);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture free, int width, int height) {
                PlaybackTextureController.this.surfaceTexture = free;
                // The Surface is built before the listeners are told, so a listener may call
                // getSurface from inside its callback.
                surface = new Surface(surfaceTexture);
                IRenderCallback[] callbacks = getRenderCallbacks();
                for (IRenderCallback callback : callbacks) {
                    callback.onSurfaceTextureAvailable(free, width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                PlaybackTextureController.this.surfaceTexture = surface;
                // Listeners are notified while the Surface still exists, so they can stop
                // rendering into it before it is released below.
                IRenderCallback[] callbacks = getRenderCallbacks();
                for (IRenderCallback callback : callbacks) {
                    callback.onSurfaceTextureDestroyed(surface);
                }
                if (PlaybackTextureController.this.surface != null) {
                    PlaybackTextureController.this.surface.release();
                    PlaybackTextureController.this.surface = null;
                }
                PlaybackTextureController.this.surfaceTexture = null;
                // surfaceTexture was just set to null, so this always returns true, which tells
                // TextureView to release the SurfaceTexture itself.
                return surfaceTexture == null;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int h) {
                // Only the stored texture is updated and the listeners told; the existing Surface
                // is kept.
                PlaybackTextureController.this.surfaceTexture = surface;
                IRenderCallback[] callbacks = getRenderCallbacks();
                for (IRenderCallback callback : callbacks) {
                    callback.onSurfaceTextureSizeChanged(surface, width, h);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        addView(textureView, layoutParams);
    }

    public void releaseSurfaces() {
        // Releases whichever of the Surface and the SurfaceTexture are present.
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }

    public Bitmap getCapture() {
        // getBitmap copies the frame currently shown; the result is null only when there is no
        // texture view.
        return textureView != null ? textureView.getBitmap() : null;
    }

    public void removeRenderCallback(IRenderCallback callback) {
        synchronized (renderCallbacks) {
            if (callback != null) {
                renderCallbacks.remove(callback);
            }
        }
    }

    public void layoutTexture(int videoWidth, int videoHeight, int sarNume, int sarDen) {
        if (textureView != null) {
            textureView.setVideoSize(videoWidth, videoHeight, sarNume, sarDen);
        }
    }

    /**
     * The three methods mirror TextureView.SurfaceTextureListener and receive the same arguments;
     * the per-frame update is not forwarded.
     */
    public interface IRenderCallback {
        void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

        void onSurfaceTextureDestroyed(SurfaceTexture surface);

        void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);
    }
}
