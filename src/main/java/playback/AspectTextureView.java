/*
 * A TextureView whose measured size is handed to an AspectRatioMeasurer once the video size is
 * known. Video size, sample aspect ratio, aspect mode and rotation are mirrored into the measurer,
 * and each change requests a new layout so onMeasure runs again with the new values.
 */
package playback;

import android.content.Context;
import android.view.TextureView;

public class AspectTextureView extends TextureView {
    public AspectRatioMeasurer measurer;
    public int videoWidth;
    public int videoHeight;
    public int sarNum;
    public int sarDen;

    public AspectTextureView(Context context, int aspectRatio) {
        super(context);
        if (measurer == null) {
            measurer = new AspectRatioMeasurer(this);
        }
        setAspectRatio(aspectRatio);
    }

    public void setVideoSize(int width, int height, int sarNum, int sarDen) {
        // Skips the relayout when none of the four values changed.
        if (videoWidth != width || videoHeight != height || this.sarNum != sarNum || this.sarDen != sarDen) {
            videoWidth = width;
            videoHeight = height;
            this.sarNum = sarNum;
            this.sarDen = sarDen;
            measurer.setVideoSize(width, height);
            measurer.setSampleAspectRatio(this.sarNum, this.sarDen);
            requestLayout();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a positive video size arrives, the view sizes itself as a plain TextureView.
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    public void setAspectRatio(int aspectRatio) {
        measurer.setAspectMode(aspectRatio);
        requestLayout();
    }

    @Override
    public void setRotation(float rotation) {
        // The measurer gets the rotation truncated to whole degrees before the relayout, so the
        // next measure swaps the specs for 90 and 270.
        if (rotation != getRotation()) {
            measurer.setRotation((int) rotation);
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
