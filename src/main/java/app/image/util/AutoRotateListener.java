/*
 * Watches device orientation through the sensor and, while the system auto-rotate setting is on,
 * tells a callback about landscape or portrait. SensorOrientationListener rounds each reading to a
 * quarter turn and, when the rounded angle changes, reposts message 10011 to a main-looper handler
 * with an 800 ms delay, so the callback fires only once an angle has held for 800 ms. start sets
 * the callback and enables the listener; stop clears the callback, which both the listener and the
 * handler check.
 */
package app.image.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.ss.common.BaseContextApplication;
import com.ss.common.util.SafeHandler;

public class AutoRotateListener {
    public OrientationCallback callback;
    public SensorOrientationListener orientationListener;
    /**
     * Runs on the main looper, so callbacks arrive on the main thread; isLandscape is read when
     * the message is handled, not when it was posted.
     */
    public SafeHandler handler = new SafeHandler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 10011) {
                if (callback != null) {
                    if (isLandscape()) {
                        callback.onLandscape();
                    } else {
                        callback.onPortrait();
                    }
                }
            }
            return true;
        }
    });

    /**
     * 当前系统的自动旋转设置，1 为开启；读取失败时为 0
     */
    public static int getAutoRotateSetting(Context context) {
        int autoRotateOn = 0;
        try {
            // Any exception, such as the setting being absent, leaves the value at 0, so
            // auto-rotate then counts as off.
            autoRotateOn = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return autoRotateOn;
    }

    /**
     * 当前系统是否设置为：自动旋转
     */
    public boolean isAutoRotateEnabled() {
        // Uses the application context from BaseContextApplication, not the context given to
        // start.
        return isSystemAutoRotate(BaseContextApplication.getAppContext());
    }

    public static boolean isSystemAutoRotate(Context context) {
        boolean systemGravity = getAutoRotateSetting(context) == 1;
        return systemGravity;
    }

    public void start(Context context, OrientationCallback callback) {
        this.callback = callback;
        //注册重力感应器,监听屏幕旋转
        orientationListener = new SensorOrientationListener(context);
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    public void stop() {
        // Once the callback is null, a message 10011 that is still pending is ignored when it is
        // handled.
        this.callback = null;
        if (this.orientationListener != null && orientationListener.canDetectOrientation()) {
            this.orientationListener.disable();
        }
    }


    public class SensorOrientationListener extends OrientationEventListener {
        /**
         * Starts at 0 and afterwards holds one of 0, 90, 180 or 270.
         */
        public int lastAngle;

        public SensorOrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN
                    || !isAutoRotateEnabled()
                    || callback == null) {
                return;
            }

            // Rounds to the nearest quarter turn: 44 gives 89/90=0, so 0; 46 gives 91/90=1, so 90;
            // 330 gives 375/90=4, 360 % 360, so 0.
            int newAngle = (orientation + 45) / 90 * 90 % 360;
            if (lastAngle != newAngle) {
                lastAngle = newAngle;

                // Removing the pending message first restarts the 800 ms wait, so quick swings
                // between angles report only the last one.
                handler.removeMessages(10011);
                handler.sendEmptyMessageDelayed(10011, 800L);
            }
        }

        public boolean isLandscape() {
            // 90 and 270 count as landscape; 0 and 180 count as portrait.
            return lastAngle == 90 || lastAngle == 270;
        }
    }

    public boolean isLandscape() {
        // Returns false before start has created a listener.
        return orientationListener != null && orientationListener.isLandscape();
    }


    public interface OrientationCallback {
        void onLandscape();

        void onPortrait();
    }

}
