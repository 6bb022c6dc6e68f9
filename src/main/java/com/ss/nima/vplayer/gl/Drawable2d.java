package com.ss.nima.vplayer.gl;

import java.nio.FloatBuffer;

import app.media3.GlUtils;

/**
 * A shape to draw with a Texture2dProgram: its vertices and texture coordinates as a triangle
 * strip. The texture coordinates can be turned in quarter turns.
 */
public class Drawable2d {

    public enum Prefab {
        FULL_RECTANGLE
    }

    private static final int SIZEOF_FLOAT = 4;
    private static final int COORDS_PER_VERTEX = 2;
    private static final int TEX_COORDS_PER_VERTEX = 2;

    // Two triangles covering the whole viewport, in strip order.
    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private final FloatBuffer vertexArray;
    private final float[] baseTexCoords;
    private FloatBuffer texCoordArray;
    private final int vertexCount;

    public Drawable2d(Prefab shape) {
        // FULL_RECTANGLE is the only shape.
        vertexArray = GlUtils.createFloatBuffer(FULL_RECTANGLE_COORDS);
        baseTexCoords = FULL_RECTANGLE_TEX_COORDS;
        texCoordArray = GlUtils.createFloatBuffer(baseTexCoords);
        vertexCount = FULL_RECTANGLE_COORDS.length / COORDS_PER_VERTEX;
    }

    /**
     * Turns the picture by the given degrees (a multiple of 90) by moving each texture
     * coordinate around the centre of the texture.
     */
    public void setRotation(int rotation) {
        int turns = ((rotation / 90) % 4 + 4) % 4;
        float[] coords = new float[baseTexCoords.length];
        for (int i = 0; i < baseTexCoords.length; i += 2) {
            float u = baseTexCoords[i];
            float v = baseTexCoords[i + 1];
            for (int t = 0; t < turns; t++) {
                float nu = v;
                v = 1.0f - u;
                u = nu;
            }
            coords[i] = u;
            coords[i + 1] = v;
        }
        texCoordArray = GlUtils.createFloatBuffer(coords);
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return texCoordArray;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getVertexStride() {
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }

    public int getTexCoordStride() {
        return TEX_COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }
}
