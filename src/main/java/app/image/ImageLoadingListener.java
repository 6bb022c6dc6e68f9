package app.image;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Callbacks of one image load started with ImageLoader2.loadImage(url, listener); imageUri is the
 * url that was asked for, view the target view or null.
 */
public interface ImageLoadingListener {
    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, String failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadingCancelled(String imageUri, View view);
}
