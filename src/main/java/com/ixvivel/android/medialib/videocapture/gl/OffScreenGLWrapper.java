package com.ixvivel.android.medialib.videocapture.gl;

import com.ixvivel.android.medialib.gles.egl.EglBase;

/**
 * The off-screen context and its two programs: cam2d turns the OES camera texture into a 2D
 * texture, cam copies a 2D texture.
 */
public class OffScreenGLWrapper {
    public EglBase mEglBase;

    public int camProgram;
    public int camTextureLoc;
    public int camPostionLoc;
    public int camTextureCoordLoc;

    public int cam2dProgram;
    public int cam2dTextureLoc;
    public int cam2dPostionLoc;
    public int cam2dTextureCoordLoc;
    public int cam2dTextureMatrix;
}
