/*
 * Pages through a list of image entries in a ViewPager, one zoomable photo view per page, and
 * loads each page's large image into its view. Each page's key is the inflated view itself, which
 * is why isViewFromObject compares by identity and destroyItem removes the object directly. Taps
 * on or beside the photo are forwarded to the hosting preview activity.
 */
package app.preview.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.ss.base.BaseApplication;
import com.ss.base.R;
import com.ss.base.preview.ImageInfo;
import com.ss.base.preview.ImagePreviewActivity;
import com.ss.base.preview.photoview.OnOutsidePhotoTapListener;
import com.ss.base.preview.photoview.OnPhotoTapListener;
import com.ss.base.preview.photoview.PhotoView;

import java.util.List;

import app.image.ImageLoadingListener;

/**
 * The context must be an ImagePreviewActivity, since both tap callbacks cast it to that type.
 */
public class ImagePreviewPagerAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {
    public Context context;
    public List<ImageInfo> images;

    public View currentView;

    public ImagePreviewPagerAdapter(Context context, List<ImageInfo> images) {
        this.images = images;
        this.context = context;
    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.nn_nine_grid_item_photoview, container, false);
        final ProgressBar pb = itemView.findViewById(R.id.pb);
        final PhotoView photoView = itemView.findViewById(R.id.pv);
        final ImageInfo imageInfo = images.get(position);

        photoView.setOnPhotoTapListener(this);
        photoView.setOnOutsidePhotoTapListener(this);
        // The listener captures this page's photo view, so the bitmap lands on the page that asked
        // for it even if other pages loaded since.
        ImageLoadingListener listener = new ImageLoadingListener()
        {
            @Override
            public void onLoadingComplete(String str, View view, final Bitmap bitmap) {
                if (photoView != null) {
					// A missing or recycled bitmap is skipped, because drawing a recycled bitmap
					// on the view would fail.
					if (bitmap == null || bitmap.isRecycled()) {
						return;
					}
					photoView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadingStarted(String str, View view) {
            }

            @Override
            public void onLoadingFailed(String str, View view, String str2) {
            }

            @Override
            public void onLoadingCancelled(String str, View view) {
            }
        };
        BaseApplication.getAppManager().loadImage(imageInfo.bigImageUrl, listener);
        // The view is added here and returned as the page key; destroyItem removes it again.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // currentView stays null until the pager first reports a primary item.
        super.setPrimaryItem(container, position, object);
        // Remembers the object last passed to setPrimaryItem, which is an item view.
        this.currentView = (View) object;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((ImagePreviewActivity) context).onPreviewTap();
    }

    @Override
    public void onOutsidePhotoTap(ImageView view) {
        ((ImagePreviewActivity) context).onPreviewTap();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem; that same view was returned as the key, so
        // the cast holds.
        container.removeView((View) object);
    }
}
