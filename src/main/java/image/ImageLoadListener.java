package image;

import android.graphics.Bitmap;
import android.view.View;

import app.image.ImageLoadingListener;

/**
 * ImageLoadingListener with empty callbacks: a caller overrides only those it needs.
 */
public class ImageLoadListener implements ImageLoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, String failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
