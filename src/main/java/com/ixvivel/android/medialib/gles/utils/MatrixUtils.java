package com.ixvivel.android.medialib.gles.utils;

import android.opengl.Matrix;

/**
 * Scales a full-screen quad so that an image of one size shows in a view of another size.
 */
public class MatrixUtils {
    public static final int TYPE_FITXY = 0;
    public static final int TYPE_CENTERCROP = 1;
    public static final int TYPE_CENTERINSIDE = 2;

    private MatrixUtils() {
    }

    /**
     * FITXY stretches; CENTERCROP fills the view and cuts the overflow; CENTERINSIDE shows the
     * whole image with bars. For example, a 720x1280 image in a 1080x1080 view with CENTERCROP
     * scales y by 1.78, so its top and bottom are cut.
     */
    public static void getMatrix(float[] matrix, int type, int imgWidth, int imgHeight,
                                 int viewWidth, int viewHeight) {
        if (imgWidth <= 0 || imgHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float imgRatio = (float) imgWidth / imgHeight;
        float viewRatio = (float) viewWidth / viewHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        if (type == TYPE_CENTERCROP) {
            if (imgRatio > viewRatio) {
                scaleX = imgRatio / viewRatio;
            } else {
                scaleY = viewRatio / imgRatio;
            }
        } else if (type == TYPE_CENTERINSIDE) {
            if (imgRatio > viewRatio) {
                scaleY = viewRatio / imgRatio;
            } else {
                scaleX = imgRatio / viewRatio;
            }
        }
        Matrix.scaleM(matrix, 0, scaleX, scaleY, 1f);
    }
}
