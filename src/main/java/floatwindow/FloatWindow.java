/*
 * Shows an in-activity overlay by inflating a layout supplied by the callback and adding it to the
 * activity's content FrameLayout, not to a system window. attachTo records the activity and calls
 * showInternal, which sets keep-screen-on, marks the window as showing, and inflates. dismiss
 * reverses these steps and notifies the callback. setCallback must run before attachTo, because
 * inflateContent returns without content when the callback or the activity is null.
 */
package floatwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import logging.Logger;

/**
 * Android 悬浮窗
 */
public class FloatWindow {
    public View contentView;
    /**
     * Declared volatile, so a read on another thread sees the latest show or dismiss.
     */
    public volatile boolean showing = false;
    public FloatWindowCallback callback;
    public FrameLayout container;
    public AppCompatActivity activity;

    public void attachTo(AppCompatActivity activity) {
        this.activity = activity;
        // A window that is already showing keeps its current content and container; only the
        // activity field is replaced.
        if (isShowing()) {
            return;
        }
        showInternal();
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        // Nothing happens unless the window is showing and has inflated content.
        if (!isShowing() || contentView == null) {
            return;
        }
        try {
            // Keep-screen-on is cleared while activity is still set, before the fields are nulled.
            clearScreenOn();
            showing = false;
            // The callback's onDestroy runs before the view is removed. An exception in any of
            // these steps is only logged, and the fields not yet cleared keep their values.
            callback.onDestroy();
            if (container != null) {
                container.removeView(contentView);
                container = null;
            }
            activity = null;
            contentView = null;
        } catch (Exception e) {
            Logger.warn("dismissAppFloatWindow 移除失败");
        }
    }

    public void clearScreenOn() {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void keepScreenOn() {
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * show float window.
     */
    public final void showInternal() {
        try {
            keepScreenOn();
            // If keepScreenOn throws, showing is reset to false. Exceptions inside inflateContent
            // are caught there, so they do not reset it.
            showing = true;
            inflateContent();
        } catch (Exception e) {
            showing = false;
        }
    }

    /**
     * inflate content view.
     */
    public final void inflateContent() {
        try {
            if (activity == null || callback == null) {
                return;
            }
            int layoutId = callback.getLayoutId();
            // A layout id of 0 means there is nothing to show, so showing is cleared.
            if (layoutId == 0) {
                showing = false;
                return;
            }
            // The view is inflated with no parent and handed to the callback before it is added,
            // so the callback can bind its views first.
            contentView = LayoutInflater.from(activity).inflate(layoutId, null);
            callback.onContentReady(contentView);
            Window window = activity.getWindow();
            // android.R.id.content is the frame that holds the activity's layout. Added as its
            // last child, the overlay draws above that layout.
            container = window.getDecorView().getRootView().findViewById(android.R.id.content);
            container.addView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(FloatWindowCallback callback) {
        this.callback = callback;
    }

    public interface FloatWindowCallback {

        void onContentReady(View view);

        int getLayoutId();

        void onDestroy();
    }

}
