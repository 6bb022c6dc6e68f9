package image;

import android.content.Context;
import android.widget.ImageView;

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
}
