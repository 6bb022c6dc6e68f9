package com.ss.nima.vplayer.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import com.ixvivel.android.medialib.gles.utils.GlUtil;

/**
 * A GL program that draws a textured shape: TEXTURE_EXT samples the decoder's external (OES)
 * texture, TEXTURE_2D_SHARP samples a 2D texture through a light sharpening kernel. Needs a
 * current EGL context when created and used.
 */
public class Texture2dProgram {

    public enum ProgramType {
        TEXTURE_2D_SHARP, TEXTURE_EXT
    }

    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";

    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    // The centre sample weighted up against its four neighbours, one texel away.
    private static final String FRAGMENT_SHADER_2D_SHARP =
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform vec2 uTexelSize;\n" +
            "uniform float uSharpness;\n" +
            "void main() {\n" +
            "    vec4 c = texture2D(sTexture, vTextureCoord);\n" +
            "    vec4 n = texture2D(sTexture, vTextureCoord + vec2(uTexelSize.x, 0.0))\n" +
            "           + texture2D(sTexture, vTextureCoord - vec2(uTexelSize.x, 0.0))\n" +
            "           + texture2D(sTexture, vTextureCoord + vec2(0.0, uTexelSize.y))\n" +
            "           + texture2D(sTexture, vTextureCoord - vec2(0.0, uTexelSize.y));\n" +
            "    gl_FragColor = vec4((c + uSharpness * (4.0 * c - n)).rgb, c.a);\n" +
            "}\n";

    private static final float SHARPNESS = 0.2f;

    private final int textureTarget;
    private int programHandle;
    private final int muMVPMatrixLoc;
    private final int muTexMatrixLoc;
    private final int maPositionLoc;
    private final int maTextureCoordLoc;
    private final int muTexelSizeLoc;
    private final int muSharpnessLoc;
    private float texelWidth;
    private float texelHeight;

    public Texture2dProgram(ProgramType programType) {
        if (programType == ProgramType.TEXTURE_EXT) {
            textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            programHandle = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_EXT);
        } else {
            textureTarget = GLES20.GL_TEXTURE_2D;
            programHandle = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_2D_SHARP);
        }
        maPositionLoc = GLES20.glGetAttribLocation(programHandle, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(programHandle, "aTextureCoord");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uMVPMatrix");
        muTexMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uTexMatrix");
        muTexelSizeLoc = GLES20.glGetUniformLocation(programHandle, "uTexelSize");
        muSharpnessLoc = GLES20.glGetUniformLocation(programHandle, "uSharpness");
    }

    /**
     * The size of the textures drawn next, which sets how far apart the sharpening samples are.
     */
    public void setTextureSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        texelWidth = 1.0f / width;
        texelHeight = 1.0f / height;
    }

    public void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex,
                     int vertexCount, int coordsPerVertex, int vertexStride,
                     float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride) {
        GLES20.glUseProgram(programHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);

        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
        if (muTexelSizeLoc >= 0) {
            GLES20.glUniform2f(muTexelSizeLoc, texelWidth, texelHeight);
            GLES20.glUniform1f(muSharpnessLoc, texelWidth > 0 ? SHARPNESS : 0.0f);
        }

        GLES20.glEnableVertexAttribArray(maPositionLoc);
        GLES20.glVertexAttribPointer(maPositionLoc, coordsPerVertex, GLES20.GL_FLOAT, false,
                vertexStride, vertexBuffer);
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false,
                texStride, texBuffer);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, firstVertex, vertexCount);

        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        GLES20.glBindTexture(textureTarget, 0);
        GLES20.glUseProgram(0);
    }

    public void release() {
        if (programHandle != 0) {
            GLES20.glDeleteProgram(programHandle);
            programHandle = 0;
        }
    }
}
