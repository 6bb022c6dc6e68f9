/*
 * Drives every controller's overlay from app-wide activity lifecycle callbacks. install first
 * initializes each controller's window, then registers callbacks that track the latest
 * AppCompatActivity in a static weak reference. On each resume of an AppCompatActivity, every
 * controller tries to show its overlay on that activity. On any pause, every controller hides its
 * overlay, so the overlay follows the activity in front. Activities that are not AppCompatActivity
 * never update the reference, but their pause still hides overlays.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import logging.Logger;

public class FloatWindowManager {
    /**
     * The tag used for the same-activity debug log.
     */
    public static final String TAG = "b";
    /**
     * Held weakly so the tracked activity can still be garbage collected. The field is static, so
     * every install shares one reference.
     */
    public static WeakReference<AppCompatActivity> activityRef;

    public static void install(Application app, FloatWindowController... controllers) {
        if (app == null) {
            return;
        }
        // Windows receive their callbacks before the lifecycle listener is registered, so the
        // first resume can already inflate content.
        if (controllers != null) {
            for (FloatWindowController controller : controllers) {
                // 在最前面进行一次初始化，防止监听不到
                controller.initWindow();
            }
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!(activity instanceof AppCompatActivity)) {
                    return;
                }
                // A live earlier reference is cleared before it is replaced. clear only drops the
                // WeakReference's pointer and has no effect on the activity itself.
                if (hasActivityRef()) {
                    getActivityRef().clear();
                }
                setActivityRef(new WeakReference((AppCompatActivity) activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (!(activity instanceof AppCompatActivity)) {
                    return;
                }
                // After this assignment the same-activity check below holds, so a first resume
                // logs the message and still shows overlays.
                if (!hasActivityRef()) {
                    setActivityRef(new WeakReference((AppCompatActivity) activity));
                }
                // A resume of a different activity, such as returning to an earlier screen,
                // replaces the reference so that overlays attach to the activity now in front.
                if (getActivityRef().get() != (AppCompatActivity) activity) {
                    getActivityRef().clear();
                    setActivityRef(new WeakReference((AppCompatActivity) activity));
                } else {
                    Logger.debugWithTag(getTag(), "Resume on the same Activity");
                }
                // 在这里进行一次显示检测
                if (controllers != null) {
                    for (FloatWindowController controller : controllers) {
                        controller.tryShowForActivity(getActivityRef());
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Hiding on pause removes the overlay from the activity that is leaving. The next
                // resume inflates and attaches a fresh copy.
                if (controllers != null) {
                    for (FloatWindowController controller : controllers) {
                        controller.hideWindow();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Only a reference whose activity is still reachable counts, so a cleared reference is treated
     * as absent.
     */
    public static boolean hasActivityRef() {
        return isActivityAlive();
    }

    public static boolean isActivityAlive() {
        return activityRef != null && activityRef.get() != null;
    }


    public static WeakReference setActivityRef(WeakReference ref2) {
        activityRef = ref2;
        return ref2;
    }

    public static WeakReference getActivityRef() {
        return activityRef;
    }

}
