/*
 * Loads local media files into ImageViews with Glide for the Boxing picker. Requests use the
 * application context, so they follow the application's lifecycle rather than a single screen's.
 * The callback variant draws the bitmap itself and reports success or failure to the caller.
 */
package boxing;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bilibili.boxing_impl.R;
import com.bumptech.glide.Glide;
import com.ss.common.BaseContextApplication;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader implements IBoxingMediaLoader {


    @Override
    public void displayImage(ImageView view, String path, int width, int height) {
        path = "file://" + path;
        // An IllegalArgumentException from Glide is swallowed, and the view is left as it was.
        try {
            Glide.with(BaseContextApplication.getAppContext())
                    .load(path)
                    .placeholder(R.drawable.ic_boxing_default_image)
                    .into(view);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void displayImageWithCallback(final ImageView view, String path, int width, int height, final IBoxingCallback callback) {
        path = "file://" + path;
        // This custom target sets the bitmap on the view itself, instead of letting Glide do it,
        // so success is reported only after the image is in place.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) {
                    callback.onFailure(null);
                }
            }

            @Override
            public void onResourceReady(Bitmap resource,
                          Transition<? super Bitmap> glideAnimation) {
                // With no callback, the bitmap is dropped and the view stays unchanged, so callers
                // that want the image shown must pass one.
                if (resource == null || callback == null) {
                    return;
                }
                view.setImageBitmap(resource);
                callback.onSuccess();
            }
        };
        // Any exception while starting the request is ignored, and the callback is not told about
        // it.
        try {
            Glide.with(BaseContextApplication.getAppContext())
                    .asBitmap()
                    .load(path)
                    .into(target);
        } catch (Exception e) {

        }
    }
}
