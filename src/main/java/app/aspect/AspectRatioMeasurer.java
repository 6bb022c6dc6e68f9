/*
 * Computes the size a video view should measure to from the parent's MeasureSpecs, the video's
 * pixel size, its sample aspect ratio, a rotation and a resize mode. Callers set the inputs, call
 * measure, then read the stored results, which hold until the next measure. Only when both specs
 * are AT_MOST does the resize mode choose between fitting the ratio inside the box, filling it
 * with overflow, or capping at the video size. Mode 3 stores the (possibly swapped) specs
 * themselves.
 */
package app.aspect;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AspectRatioMeasurer {
    public WeakReference<View> viewRef;
    public int videoWidth;
    public int videoHeight;
    public int sarNumerator;
    public int sarDenominator;
    public int measuredWidth;
    public int measuredHeight;
    public int rotation;
    public int resizeMode = 0;

    public AspectRatioMeasurer(View view) {
        this.viewRef = new WeakReference(view);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // At 90 or 270 degrees the width spec bounds the video's height and the other way round,
        // so the specs are swapped to work in video orientation.
        if (this.rotation == 90 || this.rotation == 270) {
            int tempSpec = heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = tempSpec;
        }
        // getDefaultSize yields the spec size for AT_MOST and EXACTLY and the video size for
        // UNSPECIFIED; these values stand when no branch below replaces them.
        int width = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.resizeMode == 3) {
            // 该模式下直接使用原始的 MeasureSpec
            this.measuredWidth = widthMeasureSpec;
            this.measuredHeight = heightMeasureSpec;
            return;
        }
        if (this.videoWidth <= 0 || this.videoHeight <= 0) {
            this.measuredWidth = width;
            this.measuredHeight = height;
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY; a zero
        // height spec makes the float ratio infinite or NaN rather than throwing.
        if (widthMode == Integer.MIN_VALUE && heightMode == Integer.MIN_VALUE) {
            float specAspect = (float) widthSpecSize / heightSpecSize;
            float desiredAspect;
            // Modes 4 and 5 use a fixed ratio, or its reciprocal when quarter-turned; other modes
            // use the pixel ratio times the sample ratio, e.g. 720x576 with 16/15 gives 1.25 * 16
            // / 15 = 1.333.
            switch (this.resizeMode) {
                case 4:
                    if (this.rotation != 90 && this.rotation != 270) {
                        desiredAspect = 1.7777778f;
                        break;
                    } else {
                        desiredAspect = 0.5625f;
                        break;
                    }
                case 5:
                    if (this.rotation != 90 && this.rotation != 270) {
                        desiredAspect = 1.3333334f;
                        break;
                    } else {
                        desiredAspect = 0.75f;
                        break;
                    }
                default:
                    desiredAspect = ((float) this.videoWidth / this.videoHeight);
                    if (this.sarNumerator > 0 && this.sarDenominator > 0) {
                        desiredAspect = (desiredAspect * this.sarNumerator) / this.sarDenominator;
                    }
                    break;
            }
            boolean shouldBeWider = desiredAspect > specAspect;
            switch (this.resizeMode) {
                // Fills the box and overflows one side: ratio 2.0 in 1000x1000 gives 2000x1000.
                case 1:
                    width = shouldBeWider ? (int) (((float) heightSpecSize) * desiredAspect) : widthSpecSize;
                    height = shouldBeWider ? heightSpecSize : (int) (((float) widthSpecSize) / desiredAspect);
                    this.measuredWidth = width;
                    this.measuredHeight = height;
                    return;
                // Fits inside the box: ratio 1.5 in 1000x500 gives 750x500, and ratio 2.0 in
                // 1000x1000 gives 1000x500.
                case 0:
                case 4:
                case 5:
                    if (!shouldBeWider) {
                        width = (int) (((float) heightSpecSize) * desiredAspect);
                        height = heightSpecSize;
                    } else {
                        width = widthSpecSize;
                        height = (int) (((float) widthSpecSize) / desiredAspect);
                    }
                    this.measuredWidth = width;
                    this.measuredHeight = height;
                    return;
                // Fits, but never beyond the video's pixel size: a 640x360 video in 1000x1000
                // stays 640x360.
                default:
                    if (shouldBeWider) {
                        width = Math.min(this.videoWidth, widthSpecSize);
                        height = (int) (((float) width) / desiredAspect);
                    } else {
                        height = Math.min(this.videoHeight, heightSpecSize);
                        width = (int) (((float) height) * desiredAspect);
                    }
                    this.measuredWidth = width;
                    this.measuredHeight = height;
                    return;
            }
        } else if (widthMode == 1073741824 && heightMode == 1073741824) {
            if (this.videoWidth * heightSpecSize < this.videoHeight * widthSpecSize) {
                width = (this.videoWidth * heightSpecSize) / this.videoHeight;
            } else if (this.videoWidth * heightSpecSize > this.videoHeight * widthSpecSize) {
                height = (this.videoHeight * widthSpecSize) / this.videoWidth;
            }
        } else if (widthMode == 1073741824) {
            height = (this.videoHeight * widthSpecSize) / this.videoWidth;
            if (heightMode == Integer.MIN_VALUE && height > heightSpecSize) {
                height = heightSpecSize;
            }
        } else if (heightMode == 1073741824) {
            width = (this.videoWidth * heightSpecSize) / this.videoHeight;
            if (widthMode == Integer.MIN_VALUE && width > widthSpecSize) {
                width = widthSpecSize;
            }
        } else {
            width = this.videoWidth;
            height = this.videoHeight;
            if (heightMode == Integer.MIN_VALUE && height > heightSpecSize) {
                height = heightSpecSize;
                width = (heightSpecSize * this.videoWidth) / this.videoHeight;
            }
            if (widthMode == Integer.MIN_VALUE && width > widthSpecSize) {
                width = widthSpecSize;
                height = (this.videoHeight * widthSpecSize) / this.videoWidth;
            }
        }
        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    public void setSampleAspectRatio(int numerator, int denominator) {
        this.sarNumerator = numerator;
        this.sarDenominator = denominator;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setRotation(int degree) {
        this.rotation = degree;
    }
}
