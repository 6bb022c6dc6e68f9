package image;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoadingListener;

/**
 * The app's image loader (BaseApplication.getAppManager()).
 */
public interface ImageLoader2 {

    void init(Context context);

    /**
     * Drops the decoded images held in memory.
     */
    void clearMemory();

    /**
     * Loads a URL or file path into the view; placeholderRes (0 for none) shows while loading and
     * on failure.
     */
    void loadImage(String url, ImageView imageView, int placeholderRes);

    /**
     * Loads a URL or file path as a bitmap and reports the result to the listener on the main
     * thread (onLoadingStarted, then onLoadingComplete or onLoadingFailed).
     */
    void loadImage(String url, ImageLoadingListener listener);

    /**
     * Loads a small icon (a site's saved icon file) the way loadImage does.
     */
    default void loadIcon(String url, ImageView imageView, int placeholderRes) {
        loadImage(url, imageView, placeholderRes);
    }

    default void displayImage(String url, ImageView imageView, int placeholderRes) {
        loadImage(url, imageView, placeholderRes);
    }

    default void displayAvatar(String url, ImageView imageView, int placeholderRes) {
        loadImage(url, imageView, placeholderRes);
    }

    /**
     * Shows defaultRes while loading and when the URL is empty.
     */
    default void loadImageWithDefault(Context context, String url, ImageView imageView, int defaultRes) {
        loadImage(url, imageView, defaultRes);
    }
}
