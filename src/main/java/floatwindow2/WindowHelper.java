/*
 * Thin wrapper over the system WindowManager for the floating window. It builds overlay layout
 * parameters and adds, updates and removes views. One WindowManager is fetched lazily and cached
 * in a static field shared by all calls. A failed add shows a toast, while failed updates and
 * removals are swallowed, so callers get no signal that those window calls failed.
 */
package floatwindow2;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ss.common.util.ToastUtils2;

public class WindowHelper {

    public static WindowManager windowManager;

    public static WindowManager.LayoutParams createLayoutParams(Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.packageName = context.getPackageName();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable and not touch-modal, so the overlay takes only the touches that land on
        // it, while key events and outside touches go to the windows behind.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlay windows. Earlier
        // versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes x and y absolute offsets from the screen's top-left corner, which
        // the drag and saved-position code rely on.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        return params;
    }

    public static void ensureWindowManager(Context context) {
        if (context == null) {
            return;
        }
        if (windowManager == null) {
            // The application context is used, so the static field does not hold an Activity.
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
    }

    public static void addView(Context context,WindowManager.LayoutParams params,View view){
        ensureWindowManager(context);
        try {
            windowManager.addView(view, params);
        } catch (Exception e){
            ToastUtils2.show(context,"addView error ");
        }
    }

    public static void updateView(Context context,View view,WindowManager.LayoutParams params){
        ensureWindowManager(context);
        try {
            windowManager.updateViewLayout(view,params);
        } catch (Exception e){

        }
    }

    public static void removeView(Context context,View view){
        ensureWindowManager(context);
        try {
            windowManager.removeViewImmediate(view);
        } catch (Exception e){

        }
    }
}
