package com.ixvivel.android.medialib.gles.glenv;

import android.os.SystemClock;
import android.util.Log;

import com.ixvivel.android.medialib.gles.egl.EglBase;
import com.ixvivel.android.medialib.util.ZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Provides an offscreen OpenGL ES environment on a dedicated render thread
 */
public class GLEnvProvider {

    /**
     * The renderer is called continuously
     */
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    /**
     * The renderer is called only when a render has been requested
     */
    public static final int RENDERMODE_WHEN_DIRTY = 0;

    /**
     * The GLThread responsible for initializing GLEnv and invoking the callbacks of
     * {@linkplain #mRenderer}
     */
    private XGLThread mGLThread;

    /**
     * One static lock shared by every provider. All render thread state is read and written under
     * it, and every wait and notifyAll goes through it.
     */
    private static final GLThreadManager sGLThreadManager = new GLThreadManager();

    /**
     * A weak reference to this {@linkplain GLEnvProvider}, handed to the render thread
     * so that the thread does not keep the provider alive.
     */
    private final WeakReference<GLEnvProvider> mThisWeakRef = new WeakReference<GLEnvProvider>(this);
    /**
     * Registered {@link IGLRenderer}
     */
    private IGLRenderer mRenderer;

    /**
     * Check whether the renderThread has been created or not
     */
    private void checkRenderThreadState() {
        // Each provider owns at most one render thread, so a second setRenderer call throws
        // instead of starting another thread.
        if (this.mGLThread != null) {
            throw new IllegalStateException(
                "setRenderer has already been called for this instance.");
        }
    }

    /**
     * Finalizer
     */
    @Override
    public void finalize() throws Throwable {
        // Blocks the finalizer thread until the render thread has exited.
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Events queued before setRenderer are dropped, because there is no thread to run them yet.
     */
    public void queueEvent(Runnable r) {
        if (mGLThread != null) {
            mGLThread.queueEvent(r);
        }
    }

    /**
     * Release all the graphic resources in the render thread
     */
    public void release() {
        if (mGLThread != null) {
            // Blocks the caller until the render thread has exited. It must not be called from the
            // render thread itself, because that thread would then wait for its own exit.
            mGLThread.requestExitAndWait();
        }
    }

    /**
     * Set the renderer associated with this provider and start the render thread
     * @param renderer
     */
    public void setRenderer(IGLRenderer renderer) {
        checkRenderThreadState();

        mRenderer = renderer;
        // The thread gets only the weak reference, so the provider can still be collected and
        // finalized, and finalizing it stops the thread.
        mGLThread = new XGLThread(mThisWeakRef);
        mGLThread.start();
    }

    /* ---------------------------------------------------------------------------------------------
     * Static members
     * ---------------------------------------------------------------------------------------------*/

    public static class XGLThread extends Thread {

        /**
         * A boolean to indicate whether want exiting the GLThread or not
         */
        private boolean mShouldExit;
        /**
         * A boolean to indicate whether the GLThread has exited or not
         */
        private boolean mExited;
        /**
         * The helper object
         */
        private EglBase mEglHelper;

        private ArrayList<Runnable> mEventQueue = new ArrayList<>();
        /**
         * The render mode of the GLThread, Default is {@code RENDERMODE_CONTINUOUSLY}
         */
        private int mRenderMode;
        /**
         * A boolean indicate whether user wants redrawing the frame or not
         */
        private boolean mRequestRender;
        /**
         * The instance of {@link GLEnvProvider} which holds the GLThread
         */
        private WeakReference<GLEnvProvider> mGLSurfaceViewWeakRef;

        /**
         * A boolean to indicate whether the GLEnv has been initialized
         */
        private boolean mHaveEglContext;
        /**
         * A boolean to indicate whether the dummy pbuffer surface has been created
         */
        private boolean mHaveEglSurface;

        private long lastDrawTime = 0;

        public XGLThread(WeakReference<GLEnvProvider> glSurfaceViewWeakRef) {

            this.mGLSurfaceViewWeakRef = glSurfaceViewWeakRef;
            this.mEglHelper = null;
            // Starting with a pending request makes the first loop pass create the EGL context
            // even in RENDERMODE_WHEN_DIRTY.
            mRequestRender = true;
            mRenderMode = RENDERMODE_CONTINUOUSLY;
        }

        /**
         * The entry of GLThread
         */
        private void guardedRun() throws InterruptedException {

            // Each pass takes at most one queued event before it considers drawing, so events
            // always run ahead of frames.
            mHaveEglContext = false;
            mHaveEglSurface = false;

            try {

                do {
                    Runnable event = null;
                    synchronized (sGLThreadManager) {

                        while (true) {
                            /**
                             * When {@linkplain #mShouldExit} is true then quit
                             * the thread job
                             */
                            if (mShouldExit) {
                                // Returning here still runs the finally block, which destroys the
                                // context.
                                return;
                            }

                            if (!mEventQueue.isEmpty() && mHaveEglContext) {
                                // Events run in FIFO order, one per pass. The event runs after the
                                // lock is released, so other threads can keep queueing.
                                event = mEventQueue.remove(0);
                                break;
                            }

                            // Check if we need redrawing
                            if (readyToDraw()) {
                                //Initialize the dummy pbuffer surface
                                if (!mHaveEglContext) {

                                    try {
                                        // The context is created lazily on this thread, on the
                                        // first pass that is ready to draw. It stays bound to this
                                        // thread.
                                        mEglHelper = EglBase.create(null, EglBase.CONFIG_PIXEL_BUFFER);
                                        mEglHelper.createDummyPbufferSurface();
                                        GLEnvProvider view = mGLSurfaceViewWeakRef.get();

                                        if (view != null) {
                                            // Notify the renderer that the context is ready
                                            view.mRenderer.onEglEnvCreate(mEglHelper);
                                        }
                                    } catch (RuntimeException t) {
                                        // On failure, wake the waiters and rethrow. run() logs
                                        // the exception and marks the thread exited, so
                                        // requestExitAndWait still returns.
                                        if (mEglHelper != null) {
                                            mEglHelper.release();
                                            mEglHelper = null;
                                        }
                                        sGLThreadManager.releaseEglContextLocked(this);
                                        throw t;
                                    }

                                    // These flags are set only after creation and onEglEnvCreate
                                    // have both succeeded.
                                    mHaveEglContext = true;
                                    mHaveEglSurface = true;

                                    sGLThreadManager.notifyAll();
                                    continue;
                                }

                                if (mHaveEglSurface) {
                                    // The request is cleared before drawing, so a requestRender
                                    // that arrives during the draw causes one more frame.
                                    mRequestRender = false;
                                    sGLThreadManager.notifyAll();
                                    break;
                                }
                            }

                            // Releases the lock while waiting. queueEvent, requestRender,
                            // setRenderMode and requestExitAndWait all wake it.
                            sGLThreadManager.wait();

                        }
                    }

                    if (event != null) {
                        // Runs on the render thread with the EGL context current, outside the
                        // lock.
                        event.run();
                        event = null;
                        continue;
                    }

                    if (mRenderMode == RENDERMODE_CONTINUOUSLY) {
                        /**
                         * Throttle drawing when execuing RENDERMODE_CONTINUOUSLY mode
                         */
                        long now = SystemClock.elapsedRealtime();
                        long timeDiff = now - lastDrawTime;
                        ZLog.d("timeDiff=" + timeDiff);
                        // If the last draw was under 3 ms ago, sleep 5 ms. Example: last draw at
                        // 100 and now 101 gives a diff of 1, so the thread sleeps. An interrupt
                        // here is only logged, and mShouldExit remains the way to stop.
                        if (timeDiff < 3L) {
                            try {
                                Thread.sleep(5L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        // This records the time taken before any sleep, not the actual draw time.
                        lastDrawTime = now;
                    }
                    //Do the draw job with OpenGL
                    GLEnvProvider view = mGLSurfaceViewWeakRef.get();

                    // If the provider has been collected, the frame is skipped but the loop keeps
                    // running.
                    if (view != null) {
                        view.mRenderer.onDrawFrame();
                    }
                }
                while (true);
            } finally {
                /*
                 * clean-up all the context
                 */
                synchronized (sGLThreadManager) {
                    // Runs on every exit path, including exceptions from the renderer or from
                    // context creation.
                    stopEglContextLocked();
                }
            }
        }

        private void stopEglContextLocked() {
            // onEglEnvDestroy runs before the EGL release, so the renderer can still delete its GL
            // objects while the context exists.
            if (mHaveEglContext) {

                GLEnvProvider view = mGLSurfaceViewWeakRef.get();

                if (view != null) {
                    view.mRenderer.onEglEnvDestroy();
                }

                mEglHelper.release();
                mEglHelper = null;
                mHaveEglContext = false;
                sGLThreadManager.releaseEglContextLocked(this);
            }
        }

        /**
         * @see GLEnvProvider#RENDERMODE_CONTINUOUSLY and @see RENDERMODE_WHEN_DIRTY
         */
        public int getRenderMode() {

            synchronized (sGLThreadManager) {
                return mRenderMode;
            }
        }

        public void queueEvent(Runnable r) {
            if (r == null) {
                // Rejecting null here guarantees a dequeued event is never null.
                throw new IllegalArgumentException("r must not be null");
            }
            synchronized (sGLThreadManager) {
                mEventQueue.add(r);
                sGLThreadManager.notifyAll();
            }
        }

        /**
         * Block the thread until GLThread quit
         */
        public void requestExitAndWait() {

            synchronized (sGLThreadManager) {

                mShouldExit = true;
                sGLThreadManager.notifyAll();

                // An interrupt is re-asserted and waiting continues, so this never returns before
                // threadExiting sets mExited.
                while (!mExited) {
                    try {
                        sGLThreadManager.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        public void requestRender() {

            synchronized (sGLThreadManager) {
                mRequestRender = true;
                sGLThreadManager.notifyAll();
            }
        }

        /**
         * Main function of the Rendering Thread
         *
         * @see java.lang.Thread#run()
         */
        @Override
        public void run() {
            setName("XGLThread " + getId());
            try {
                // Exceptions end the thread and are logged.
                guardedRun();
            } catch (Exception e) {
                Log.e("XGLThread", "render thread terminated", e);
            } finally {
                // Always marks the thread exited, so waiters unblock even after a failure.
                sGLThreadManager.threadExiting(this);
            }
        }

        public void setRenderMode(int renderMode) {

            // Only 0 (RENDERMODE_WHEN_DIRTY) and 1 (RENDERMODE_CONTINUOUSLY) are accepted.
            if ((RENDERMODE_WHEN_DIRTY > renderMode) || renderMode > RENDERMODE_CONTINUOUSLY) {
                throw new IllegalArgumentException("renderMode");
            }
            synchronized (sGLThreadManager) {
                mRenderMode = renderMode;
                sGLThreadManager.notifyAll();
            }
        }

        private boolean readyToDraw() {

            // Continuous mode is always ready. When-dirty mode is ready only after requestRender.
            return mRequestRender || (mRenderMode == RENDERMODE_CONTINUOUSLY);
        }
    }

    public static class GLThreadManager {

        private static String TAG = "GLThreadManager";

        /**
         * Synchronized on the manager itself, which is the same monitor the threads use as
         * sGLThreadManager.
         */
        public synchronized void threadExiting(XGLThread thread) {
            thread.mExited = true;
            notifyAll();
        }

        private GLThreadManager() {
        }

        /*
         * Wakes up the threads waiting on this manager. Requires that we are already in the
         * sGLThreadManager monitor when this is called.
         */
        public void releaseEglContextLocked(XGLThread thread) {
            // The caller must already hold this monitor. Calling notifyAll without it throws
            // IllegalMonitorStateException.
            notifyAll();
        }
    }
}
