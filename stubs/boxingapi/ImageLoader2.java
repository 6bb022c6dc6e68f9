// Stands in for the Boxing picker library's media loader interface (com.bilibili:boxing, not served; its package renamed): how the picker draws a picture from a local path.
package boxingapi;

import android.widget.ImageView;

public interface ImageLoader2 {

    /** Draws the picture at path into view (a thumbnail of about width x height). */
    void displayImage(ImageView view, String path, int width, int height);

    /** Draws the picture at path into view, then tells callback how it went. */
    void displayImageWithCallback(ImageView view, String path, int width, int height, ImageCallback callback);
}
