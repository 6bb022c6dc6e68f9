/*
 * Loads an image by URL through the app manager, then sizes the ImageView to a fixed width taken
 * from maxWidthDp and a height that keeps the bitmap's aspect ratio, and shows it. The URL is
 * stored as the view's tag, so a result that arrives after the view has been given another URL is
 * dropped.
 */
package app.image.util;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.base.BaseApplication;
import com.ss.common.util.DensityUtil;

import image.ImageLoadListener;

public class ScaledImageLoader {

    public static void loadImage(String imageUrl, final ImageView imageView, int maxWidthDp) {
        int maxWidthPx = DensityUtil.dpToPx(imageView.getContext(), maxWidthDp);
        // The tag is set before loading starts; onLoadingComplete compares the loaded URI with it.
        imageView.setTag(imageUrl);
        BaseApplication.getAppManager().loadImage(imageUrl, new ImageLoadListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // The cast expects a String tag; a tag of any other type would throw
                // ClassCastException here.
                String tag = (String)imageView.getTag();

                if (imageUri != null && imageUri.equals(tag)) {
                    // 根据图片宽度计算高度
                    float widthRatio = (float) loadedImage.getWidth();
                    float heightRatio = (float) loadedImage.getHeight();
                    // Example: a 400x300 bitmap gives ratio 0.75, so a width of 600 px gives a
                    // height of (int)(600*0.75)=450.
                    float ratio = heightRatio / widthRatio;

                    int width = maxWidthPx;
                    int height = (int) (width * ratio);

                    // A recycled bitmap is skipped, and the view keeps its earlier size, image and
                    // visibility.
                    if (!loadedImage.isRecycled()) {
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();

                        if (lp == null) {
                            // Views with no layout params get new ones; width and height are
                            // assigned again just below either way.
                            lp = new ViewGroup.LayoutParams(width, height);
                        }
                        // 设置新的宽度和高度
                        lp.width = width;
                        lp.height = height;
                        imageView.setLayoutParams(lp);
                        imageView.setImageBitmap(loadedImage);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    
}
