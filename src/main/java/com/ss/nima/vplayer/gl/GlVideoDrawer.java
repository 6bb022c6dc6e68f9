/*
 * Draws a video texture onto a full-screen rectangle through a Texture2dProgram, using either an
 * identity vertex matrix or a transform the caller supplies. It also keeps the quad's rotation in
 * step with a shared PlayerController auto-play setting, and it holds the program until release.
 */
package com.ss.nima.vplayer.gl;

import app.media3.GlUtils;

import app.player2.PlayerController;

public class GlVideoDrawer {

    public final Drawable2d mQuad = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    public Texture2dProgram mProgram2D;
    public int rotation = -1;

    public GlVideoDrawer(final Texture2dProgram program2D) {
        mProgram2D = program2D;
    }

    public void drawFrame(int textureId, float[] texMatrix) {
        // The identity vertex matrix leaves the quad filling the viewport, while texMatrix alone
        // maps the texture coordinates.
        mProgram2D.draw(
                GlUtils.IDENTITY_MATRIX, mQuad.getVertexArray(), 0,
                mQuad.getVertexCount(), mQuad.getCoordsPerVertex(), mQuad.getVertexStride(),
                texMatrix, mQuad.getTexCoordArray(),
                textureId, mQuad.getTexCoordStride()
        );
    }

    public void drawFrameWithTransform(int textureId, float[] texMatrix, float[] transform) {
        mProgram2D.draw(
                transform, mQuad.getVertexArray(), 0,
                mQuad.getVertexCount(), mQuad.getCoordsPerVertex(), mQuad.getVertexStride(),
                texMatrix, mQuad.getTexCoordArray(),
                textureId, mQuad.getTexCoordStride()
        );
    }

    public void release(boolean doEglCleanup) {
        if (mProgram2D != null) {
            // When doEglCleanup is false, the reference is dropped without releasing the program's
            // GL resources. Either way mProgram2D becomes null, so the draw methods may only be
            // called before release.
            if (doEglCleanup) {
                mProgram2D.release();
            }
            mProgram2D = null;
        }
    }

    public void setRotation(int rotation) {
        // rotation starts at -1, so the first call always applies, even for 0. Quarter turns
        // enable auto-play and half turns disable it: 90 % 180 is 90, giving true; 180 % 180 is 0,
        // giving false; -90 % 180 is -90 in Java, which also gives true.
        if (this.rotation != rotation) {
            mQuad.setRotation(rotation);
            this.rotation = rotation;

            if (rotation % 180 != 0) {
                PlayerController.getInstance().setAutoPlay(true);
            } else {
                PlayerController.getInstance().setAutoPlay(false);
            }
        }

    }

    public void setProgramTextureSize(int width, int height){
        if(mProgram2D != null){
            mProgram2D.setTextureSize(width, height);
        }
    }
}
