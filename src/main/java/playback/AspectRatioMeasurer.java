/*
 * Works out the width and height a video view should take from a pair of Android measure specs,
 * the video's pixel size and sample aspect ratio, a rotation and an integer aspect mode. Callers
 * push state in through the setters, call measure, then read measuredWidth and measuredHeight
 * back; measure keeps nothing else between calls. getTargetAspectRatio supplies the ratio used
 * when both specs are bounded, either a fixed one or one derived from the video.
 */
package playback;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AspectRatioMeasurer {
    /**
     * Mode 3 makes measure copy the raw spec values into the result. When both specs are bounded,
     * 0, 4 and 5 fit inside the box (4 and 5 at fixed 16:9 and 4:3), 1 grows one edge past it, and
     * any other value fits without exceeding the video's pixel size.
     */
    public int aspectMode = 0;
    public int rotation;
    public int videoHeight;
    public int videoWidth;
    public int sarDen;
    public int sarNum;

    public int measuredWidth;
    public int measuredHeight;
    public WeakReference<View> viewRef;

    public AspectRatioMeasurer(View host) {
        this.viewRef = new WeakReference<>(host);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // At 90 or 270 degrees the specs are swapped so the size is computed in the unrotated
        // video's frame, which the view's rotation then turns.
        if (rotation == 90 || rotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }
        // When the video size is unknown these defaults are the result: the spec size, or the
        // video size for an unspecified spec.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);

        if (aspectMode == 3) {
            measuredWidth = widthMeasureSpec;
            measuredHeight = heightMeasureSpec;
            return;
        }

        if (videoWidth > 0 && videoHeight > 0) {

            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            // Both bounded: fit the target ratio to the box. With a 1080x1920 box and a 1920x1080
            // video in mode 0, the box ratio is 0.5625 and the target is 1.78, so the height
            // becomes 1080 / 1.78 = 607 and the width stays 1080; mode 1 would instead widen to
            // 1920 * 1.78 = 3413.
            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                width = widthSpecSize;
                height = heightSpecSize;

                float specRatio = (float) width / height;
                float windowRatio = getTargetAspectRatio();

                boolean shouldBeWider = windowRatio > specRatio;

                switch (aspectMode) {
                    case 0:
                    case 4:
                    case 5:
                        if (shouldBeWider) {
                            height = (int) (width / windowRatio);
                        } else {
                            width = (int) (height * windowRatio);
                        }
                        break;
                    case 1:
                        if (shouldBeWider) {
                            width = (int) (height * windowRatio);
                        } else {
                            height = (int) (width / windowRatio);
                        }
                        break;
                    default:
                        // Like mode 0, but the fixed edge is first capped at the video's own
                        // dimension.
                        if (shouldBeWider) {
                            width = Math.min(videoWidth, width);
                            height = (int) (width / windowRatio);
                        } else {
                            height = Math.min(videoHeight, height);
                            width = (int) (height * windowRatio);
                        }
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;
                // Cross products keep the ratio test in integers; a 1000x1000 box with a 1920x1080
                // video gives height 1000 * 1080 / 1920 = 562.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = width * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                width = height * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                }
            } else {
                // No exact edge: start from the video size and scale down, keeping its ratio,
                // first to the height bound and then to the width bound.
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = height * videoWidth / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                }
            }
        }

        measuredWidth = width;
        measuredHeight = height;
    }

    private boolean isRotated() {
        return rotation == 90 || rotation == 270;
    }

    private float getTargetAspectRatio() {
        float aspectRatio = 0;
        switch (aspectMode) {
            case 4:
                if (isRotated()) {
                    aspectRatio = 9f / 16;
                } else {
                    aspectRatio = 16f / 9;
                }
                break;
            case 5:
                if (isRotated()) {
                    aspectRatio = 3f / 4;
                } else {
                    aspectRatio = 4f / 3;
                }
                break;
            default:
                // Only the derived ratio uses the sample aspect ratio: 720x576 with 16:15 gives
                // 1.25 * 16 / 15 = 1.33.
                aspectRatio = (float) videoWidth / videoHeight;
                if (sarNum > 0 && sarDen > 0) {
                    aspectRatio = aspectRatio * sarNum / sarDen;
                }
        }
        return aspectRatio;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSampleAspectRatio(int sarNum, int sarDen) {
        this.sarNum = sarNum;
        this.sarDen = sarDen;
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }
}
