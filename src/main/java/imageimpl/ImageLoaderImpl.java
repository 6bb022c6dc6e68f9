package imageimpl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.image.ImageLoadingListener;

import image.ImageLoader2;

/**
 * ImageLoader2 on Glide.
 */
public class ImageLoaderImpl implements ImageLoader2 {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void clearMemory() {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    @Override
    public void loadImage(String url, ImageView imageView, int placeholderRes) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        request.into(imageView);
    }

    @Override
    public void loadImage(final String url, final ImageLoadingListener listener) {
        listener.onLoadingStarted(url, null);
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.onLoadingComplete(url, null, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                listener.onLoadingFailed(url, null, "load failed");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                listener.onLoadingCancelled(url, null);
            }
        });
    }
}
