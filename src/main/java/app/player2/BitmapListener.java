package app.player2;

import android.graphics.Bitmap;

/**
 * Receives a frame of the playing video, or null when no frame can be taken.
 */
public interface BitmapListener {
    void onBitmap(Bitmap bitmap);
}
