/*
 * Status-bar helpers that tint the bar with a colour darkened by an alpha factor and switch the
 * status-bar icons between light and dark. The icon switch tries two vendor-specific reflection
 * paths, each of which fails silently, and then applies the standard system UI flags on API 23 and
 * newer.
 */
package app.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ss.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    public static void setStatusBarColor2(Activity activity, int statusColor, int alpha) {

        Window window = activity.getWindow();

        // setStatusBarColor only takes effect while the window draws system bar backgrounds and
        // the translucent-status flag is off, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        statusColor = blendColor(statusColor, alpha);

        window.setStatusBarColor(statusColor);
    }

    /**
     * Darkens color towards black by alpha/255 and returns it opaque. Alpha 0 returns color
     * unchanged, and alpha 255 gives 0xFF000000. Example: 0xFF80C0FF with alpha 128 gives a ratio
     * of about 0.498 and channels 64, 96 and 127, so the result is 0xFF40607F. Adding 0.5 before
     * the int cast rounds each channel to the nearest value.
     */
    public static int blendColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float ratio = 1-alpha/255f;
        int r = (int) (((color & 0x00ff0000) >> 16)*ratio+0.5);
        int g = (int) (((color & 0x0000ff00) >> 8)*ratio+0.5);
        int b = (int) (((color & 0x000000ff))*ratio+0.5);
        return 0xff000000 | (r<<16) | (g<<8) | b;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public static void clearStatusBarDarkMode(Activity activity) {
        setMiuiDarkMode(activity, false);
        setMeizuDarkMode(activity, false);
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags on the
        // decor view are dropped. Only layout-fullscreen remains, which leaves the status-bar
        // icons light.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void setStatusBarDarkMode(Activity activity) {
        setMiuiDarkMode(activity, true);
        setMeizuDarkMode(activity, true);
        if (Build.VERSION.SDK_INT >= 23) {
            // Adding LIGHT_STATUS_BAR to layout-fullscreen requests dark icons drawn over a light
            // status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * set miui dark mode
     */
    public static void setMiuiDarkMode(Activity activity, boolean darkmode) {
        // Looks up a vendor LayoutParams class and a static flag by name, then calls
        // setExtraFlags(value, mask) on the window. Dark mode passes the flag as both value and
        // mask; clearing passes 0 under that mask. On devices without that class the lookup
        // throws, and the catch turns the call into a no-op.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {

        }
    }

    /**
     * set meizu dark mode
     */
    public static void setMeizuDarkMode(Activity activity, boolean darkmode) {
        try {
            // Reads a static bit and an int from a second declared field of the window params by
            // reflection, sets or clears the bit, and writes the int back. setAttributes is needed
            // for the window to apply the changed params. Any missing field makes the call a
            // silent no-op.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flagsField = WindowManager.LayoutParams.class.getDeclaredField("");
            darkFlag.setAccessible(true);
            flagsField.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = flagsField.getInt(lp);
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            flagsField.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {

        }
    }

    //fake status bar view id
    public static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;
    //translucent status bar view id
    public static final int translucentViewId = R.id.statusbarutil_translucent_view;
}
