package imageimpl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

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
}
