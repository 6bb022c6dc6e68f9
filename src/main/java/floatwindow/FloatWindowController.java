/*
 * Base class for one overlay type. Subclasses supply the layout, the show rule, and the create and
 * destroy hooks, and this class wires them into its own FloatWindow. initWindow must run before
 * any show, because it installs the callback that supplies the layout. Show and hide requests go
 * through only when canShow allows them.
 */
package floatwindow;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.base.common.BaseActivity;

import java.lang.ref.WeakReference;

public abstract class FloatWindowController {
    public FloatWindow window = new FloatWindow();

    public FloatWindow getWindow() {
        // Double-checked creation on the FloatWindow class lock. It runs only if the field has
        // been set to null, since the field is initialized at construction.
        if (window == null) {
            synchronized (FloatWindow.class) {
                if (window == null) {
                    window = new FloatWindow();
                }
            }
        }
        return window;
    }


    /**
     * This and tryShowForActivity act only when canShow() returns true.
     */
    public void hideWindow() {
        if (!canShow()) {
            return;
        }
        dismissWindow();
    }

    public void tryShowForActivity(WeakReference<AppCompatActivity> ref) {
        if (!canShow()) {
            return;
        }
        showForActivity(ref);
    }

    public final void showForActivity(WeakReference<AppCompatActivity> ref) {
        // A missing or cleared weak reference means there is no activity to attach to, so nothing
        // is shown.
        if (ref == null || ref.get() == null) {
            return;
        }
        // A BaseActivity that reports back press as disabled is skipped.
        if (ref.get() instanceof BaseActivity && !((BaseActivity) ref.get()).isBackPressEnabled()) {
            return;
        }
        getWindow().attachTo(ref.get());
    }

    public abstract boolean canShow();

    public final void dismissWindow() {
        getWindow().dismiss();
    }

    public abstract void onDestroyWindow();

    public abstract int getLayoutId();

    public abstract void onWindowCreated(View view);

    public void initWindow() {
        // Each callback method forwards to the matching abstract hook. FloatWindowController.this
        // is needed in getLayoutId because the anonymous class's own getLayoutId would otherwise
        // call itself.
        getWindow().setCallback(new FloatWindow.FloatWindowCallback() {
            @Override
            public void onContentReady(View view) {
                onWindowCreated(view);
            }

            @Override
            public int getLayoutId() {
                return FloatWindowController.this.getLayoutId();
            }

            @Override
            public void onDestroy() {
                onDestroyWindow();
            }
        });
    }

}
