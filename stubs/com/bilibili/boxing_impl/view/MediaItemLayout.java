// Stands in for the Boxing picker library's media cell view (com.bilibili:boxing-impl, not served): a cover with the picture, or for a video its title, over any child views the layout adds.
package com.bilibili.boxing_impl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;

public class MediaItemLayout extends FrameLayout {
    private final ImageView cover;
    private final TextView label;

    public MediaItemLayout(Context context) {
        this(context, null);
    }

    public MediaItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x66000000);
        label.setMaxLines(2);
        addView(label, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The placeholder shown until (or instead of) the picture. */
    public void setImageRes(int res) {
        cover.setImageResource(res);
    }

    /** Pictures show themselves (scaled down); videos show their title. */
    public void setMedia(BaseMedia media) {
        if (media instanceof VideoMedia) {
            String title = ((VideoMedia) media).getTitle();
            label.setText(title != null ? title : media.getPath());
            return;
        }
        label.setText("");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(media.getPath(), options);
        if (bitmap != null) {
            cover.setImageBitmap(bitmap);
        }
    }
}
