// Stands in for the Boxing picker library's media loader interface (com.bilibili:boxing, not served): how the picker draws a picture from a local path.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {

    /** Draws the picture at path into view (a thumbnail of about width x height). */
    void displayImage(ImageView view, String path, int width, int height);

    /** Draws the picture at path into view, then tells callback how it went. */
    void displayImageWithCallback(ImageView view, String path, int width, int height, IBoxingCallback callback);
}
