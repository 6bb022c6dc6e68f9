/*
 * A TextureView that hands its sizing to an AspectRatioMeasurer it owns. Video size, sample ratio,
 * resize mode and rotation are copied into the measurer, and each change that can alter the size
 * calls requestLayout so the next measure pass uses it.
 */
package app.aspect;

import android.content.Context;
import android.view.TextureView;

public class AspectTextureView extends TextureView {
    public int videoHeight;
    public int videoWidth;
    public int sarNumerator;
    public int sarDenominator;
    public AspectRatioMeasurer measurer;

    /**
     * aspectRatio is a resize mode, and it is set only after the measurer exists.
     */
    public AspectTextureView(Context context, int aspectRatio) {
        super(context);
        if (this.measurer == null) {
            this.measurer = new AspectRatioMeasurer(this);
        }
        setAspectRatio(aspectRatio);
    }

    public void setVideoAndRatio(int width, int height, int num, int den) {
        // Unchanged values skip the copy and the layout pass.
        if (this.videoWidth != width || this.videoHeight != height || this.sarNumerator != num || this.sarDenominator != den) {
            this.videoWidth = width;
            this.videoHeight = height;
            this.sarNumerator = num;
            this.sarDenominator = den;
            this.measurer.setVideoSize(this.videoWidth, this.videoHeight);
            this.measurer.setSampleAspectRatio(this.sarNumerator, this.sarDenominator);
            requestLayout();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Exceptions from the superclass detach are printed and swallowed.
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no video size the plain TextureView measurement applies.
        if (this.videoWidth <= 0 || this.videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        this.measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(this.measurer.getMeasuredWidth(), this.measurer.getMeasuredHeight());
    }

    public void setAspectRatio(int resizeType) {
        this.measurer.setResizeMode(resizeType);
        requestLayout();
    }

    @Override
    public void setRotation(float rotation) {
        if (rotation != getRotation()) {
            // Degrees are truncated to int; a relayout follows because 90 and 270 swap the specs.
            this.measurer.setRotation((int) rotation);
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
