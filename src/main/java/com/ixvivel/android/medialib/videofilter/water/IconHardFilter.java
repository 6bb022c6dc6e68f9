/*
 * Draws the camera frame into a target framebuffer and blends a bitmap icon over it inside a
 * rectangle given as 0..1 fractions of the frame. onInit compiles the program, looks up its
 * locations, converts a pixel Rect to fractions if one was given, and uploads the bitmap as a
 * texture. onDraw does nothing until onInit has succeeded; after that it binds the camera texture
 * to unit 0 and the icon to unit 1, passes the rectangle as one vec4 and draws the base class
 * index buffer. onDestroy frees the program, the texture and the bitmap.
 */
package com.ixvivel.android.medialib.videofilter.water;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.ixvivel.android.medialib.gles.utils.GlUtil;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class IconHardFilter extends BaseHardVideoFilter {
    // graphics context program
    public int glProgram;
    public int glCamTextureLoc;
    public int glImageTextureLoc;
    public int glCamTextureCoordLoc;
    public int glCamPostionLoc;
    public int glImageRectLoc;
    public String vertexShader_filter = "" +
            "attribute vec4 aCamPosition;\n" +

            "attribute vec2 aCamTextureCoord;\n" +

            "varying vec2 vCamTextureCoord;\n" +
            "void main(){\n" +
            "   gl_Position= aCamPosition;\n" +
            "   vCamTextureCoord = aCamTextureCoord;\n" +
            "}";
    /**
     * y is flipped before the rectangle test, so imageRect is measured from the top; r, g, b, a
     * hold left, top, right, bottom, and the edges are exclusive. Example: rect (0.1, 0.2, 0.3,
     * 0.4) and coord (0.2, 0.7) give flipped y 0.3, which is inside, so the icon is sampled at
     * ((0.2-0.1)/0.2, (0.3-0.2)/0.2) = (0.5, 0.5), its center. c2 + c1*(1-c2.a) treats the icon
     * color as already multiplied by its alpha.
     */
    public String fragmentshader_filter = "" +
            "precision mediump float;\n" +
            "varying mediump vec2 vCamTextureCoord;\n" +
            "uniform sampler2D uCamTexture;\n" +
            "uniform sampler2D uImageTexture;\n" +
            "uniform vec4 imageRect;\n" +
            "void main(){\n" +
            "   lowp vec4 c1 = texture2D(uCamTexture, vCamTextureCoord);\n" +
            "   lowp vec2 vCamTextureCoord2 = vec2(vCamTextureCoord.x,1.0-vCamTextureCoord.y);\n" +
            "   if(vCamTextureCoord2.x>imageRect.r && vCamTextureCoord2.x<imageRect.b && vCamTextureCoord2.y>imageRect.g && vCamTextureCoord2.y<imageRect.a)\n" +
            "   {\n" +
            "        vec2 imagexy = vec2((vCamTextureCoord2.x-imageRect.r)/(imageRect.b-imageRect.r),(vCamTextureCoord2.y-imageRect.g)/(imageRect.a-imageRect.g));\n" +
            "        lowp vec4 c2 = texture2D(uImageTexture, imagexy);\n" +
            "        lowp vec4 outputColor = c2+c1*(1.0-c2.a);\n" +
            "        outputColor.a = 1.0;\n" +
            "        gl_FragColor = outputColor;\n" +
            "   }else\n" +
            "   {\n" +
            "       gl_FragColor = c1;\n" +
            "   }\n" +
            "}";

    /**
     * Stays -1 until onInit uploads the bitmap.
     */
    public int imageTexture = -1;

    public Bitmap iconBitmap;

    public Rect iconRect;

    public RectF iconRectF;

    public final Object syncBitmap = new Object();

    public boolean needUpdate;

    private boolean mIsInitialized = false;

    public IconHardFilter() {
        super();
        iconBitmap = null;
        needUpdate = false;
        // With an all-zero rectangle the shader test x>0 && x<0 never passes, so the camera frame
        // is drawn unchanged.
        iconRectF = new RectF(0, 0, 0, 0);
    }

    public IconHardFilter(Bitmap iconBitmap, RectF rect) {
        super();
        this.iconBitmap = iconBitmap;
        needUpdate = true;
        // The caller's RectF object is kept, not copied, and is used directly as fractions because
        // iconRect is null.
        this.iconRectF = rect;
        this.iconRect = null;
    }

    public IconHardFilter(Bitmap iconBitmap, Rect iconRect) {
        super();
        needUpdate = true;
        iconRectF = new RectF();
        // Pixel rectangle; onInit divides it by the frame size and writes the result into
        // iconRectF.
        this.iconRect = iconRect;
        this.iconBitmap = iconBitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteProgram(glProgram);
        GLES20.glDeleteTextures(1, new int[]{imageTexture}, 0);
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap.recycle();
            iconBitmap = null;
        }
    }

    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        // Nothing is written to targetFrameBuffer until onInit has finished without an exception.
        if (mIsInitialized == false) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFrameBuffer);

        GLES20.glUseProgram(glProgram);
        // Sent on every frame, so changes to the iconRectF fields show up on the next draw.
        GLES20.glUniform4f(glImageRectLoc, iconRectF.left, iconRectF.top, iconRectF.right, iconRectF.bottom);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTexture);
        GLES20.glUniform1i(glCamTextureLoc, 0);

        // The sampler uniforms carry unit numbers, not texture ids, so the camera and the icon can
        // be bound at the same time.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageTexture);
        GLES20.glUniform1i(glImageTextureLoc, 1);

        GLES20.glEnableVertexAttribArray(glCamPostionLoc);
        GLES20.glEnableVertexAttribArray(glCamTextureCoordLoc);

        ((Buffer) shapeBuffer).position(0);
        // A stride of 8 bytes is two floats per vertex; the position was reset to 0 first so the
        // read starts at the first vertex.
        GLES20.glVertexAttribPointer(glCamPostionLoc, 2, GLES20.GL_FLOAT, false, 8, shapeBuffer);
        ((Buffer) textrueBuffer).position(0);
        GLES20.glVertexAttribPointer(glCamTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, textrueBuffer);

        GLES20.glViewport(0, 0, SIZE_WIDTH, SIZE_HEIGHT);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndecesBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndecesBuffer);

        GLES20.glFinish();
        GLES20.glDisableVertexAttribArray(glCamPostionLoc);
        GLES20.glDisableVertexAttribArray(glCamTextureCoordLoc);

        // Unit 1 is still active, so it is unbound first, and then unit 0, which leaves unit 0
        // active.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        super.onInit(VWidth, VHeight);
        try {
            glProgram = GlUtil.createProgram(vertexShader_filter, fragmentshader_filter);
            GLES20.glUseProgram(glProgram);
            glCamTextureLoc = GLES20.glGetUniformLocation(glProgram, "uCamTexture");
            glImageTextureLoc = GLES20.glGetUniformLocation(glProgram, "uImageTexture");

            glCamPostionLoc = GLES20.glGetAttribLocation(glProgram, "aCamPosition");
            glCamTextureCoordLoc = GLES20.glGetAttribLocation(glProgram, "aCamTextureCoord");
            glImageRectLoc = GLES20.glGetUniformLocation(glProgram, "imageRect");

            if (iconRect != null) {
                // The float cast avoids integer division; for example, left 100 and right 200 on a
                // frame 1000 wide give 0.1 and 0.2.
                iconRectF.top = (float) iconRect.top / SIZE_HEIGHT;
                iconRectF.bottom = (float) iconRect.bottom / SIZE_HEIGHT;
                iconRectF.left = (float) iconRect.left / SIZE_WIDTH;
                iconRectF.right = (float) iconRect.right / SIZE_WIDTH;
            }
            if (iconBitmap != null && !iconBitmap.isRecycled()) {
                try {
                    // A failed upload is only logged; imageTexture stays -1 and mIsInitialized is
                    // still set below.
                    imageTexture = GlUtil.loadTexture(iconBitmap, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mIsInitialized = true;
        } catch (Exception e) {
            // Any earlier failure leaves the filter disabled, so onDraw returns at once.
            mIsInitialized = false;
            e.printStackTrace();
        }
    }

}
