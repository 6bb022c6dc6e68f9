/*
 * Watches the device orientation sensor and tells a listener when the screen rotation changes. The
 * constructor starts sensor updates at once. Each reported angle is bucketed around 0, 90, 180 and
 * 270 degrees within the deviation, and a matching bucket triggers a rotation check that reports
 * only changes. detach stops the sensor updates.
 */
package com.ixvivel.android.medialib.util;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

public class ScreenOrientationHelper {

    private Context context;

    private OnOrientationEventListener listener;
    private OrientationEventListener mOrientationEventListener;
    private Display mDisplay;
    private int orientation;
    /**
     * Half-width in degrees of each bucket; with the default 22, an angle of 100 lies in 68 to 112
     * and matches the 90 bucket, while 45 matches none and is ignored.
     */
    private int deviation;

    private ScreenOrientationHelper(Context context, int deviation, OnOrientationEventListener listener) {
        this.context = context;
        this.deviation = deviation;
        this.listener = listener;

        mDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        if (mDisplay == null) {
            ZLog.e("Can not get default display. It will make an error!");
        }
        mOrientationEventListener = new OrientationEventListener(this.context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Anything outside the non-zero ranges, including an unknown orientation, counts as rotation 0
                if (orientation > (360 - deviation) || orientation < (0 + deviation)) {
                    changeOrientation(Surface.ROTATION_0);
                } else if (orientation > (90 - deviation) && orientation < (90 + deviation)) {
                    changeOrientation(Surface.ROTATION_270);
                } else if (orientation > (180 - deviation) && orientation < (180 + deviation)) {
                    changeOrientation(Surface.ROTATION_180);
                } else if (orientation > (270 - deviation) && orientation < (270 + deviation)) {
                    changeOrientation(Surface.ROTATION_90);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    public static ScreenOrientationHelper attach(Context context, OnOrientationEventListener listener) {
        return attach(context, 22, listener);
    }

    private void changeOrientation(int orientation) {
        if (null != mDisplay) {
            // With a display, its current rotation replaces the bucketed value, so the sensor
            // bucket only decides when to check. The bucketed value is used only when no display
            // is held, as after detach.
            orientation = mDisplay.getRotation();
        }
        // The field starts at 0, equal to Surface.ROTATION_0, so an unrotated start is never
        // reported.
        if ((this.orientation == orientation)) {
            return;
        }
        this.orientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged(orientation);
        }
    }

    public void detach() {
        if (null != mOrientationEventListener) {
            mOrientationEventListener.disable();
        }
        this.context = null;
        this.mDisplay = null;
    }

    public static ScreenOrientationHelper attach(Context context, int deviation, OnOrientationEventListener listener) {
        return new ScreenOrientationHelper(context, deviation, listener);
    }

    public interface OnOrientationEventListener {
        void onOrientationChanged(int orientation);
    }
}
