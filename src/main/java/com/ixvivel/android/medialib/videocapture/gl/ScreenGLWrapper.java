package com.ixvivel.android.medialib.videocapture.gl;

import com.ixvivel.android.medialib.gles.egl.EglBase;

/**
 * The preview surface's context and the program that draws the frame onto it.
 */
public class ScreenGLWrapper {
    public EglBase mEglBase;

    public int drawProgram;
    public int drawTextureLoc;
    public int mvpMatrix;
    public int drawPostionLoc;
    public int drawTextureCoordLoc;
}
