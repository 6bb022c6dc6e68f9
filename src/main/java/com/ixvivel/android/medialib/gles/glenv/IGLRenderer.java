package com.ixvivel.android.medialib.gles.glenv;

import com.ixvivel.android.medialib.gles.egl.EglBase;

/**
 * Called on GLEnvProvider's render thread, with its context current.
 */
public interface IGLRenderer {
    void onEglEnvCreate(EglBase eglBase);

    void onDrawFrame();

    void onEglEnvDestroy();
}
