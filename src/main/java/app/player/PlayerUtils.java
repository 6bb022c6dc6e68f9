/*
 * Static helpers for a video player screen: finding the Activity behind a Context, hiding the
 * action bar for fullscreen, debouncing clicks, storing playback positions per video key, and
 * formatting durations. lastClickTime is shared by every caller of isFastClick in the process.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.Formatter;
import java.util.Locale;

public class PlayerUtils {

    public static void hideActionBarFullscreen(Context context) {
        // Needs a context that unwraps to an AppCompatActivity; the action bar is hidden only when
        // one exists.
        ActionBar actionBar = getAppCompatActivity(context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Window window = getActivity(context).getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Unwraps only through ContextThemeWrappers, recursively. Any other context yields null.
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        if (context == null) return null;
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    public static Activity getActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return ((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Unlike getAppCompatActivity, this walks through any ContextWrapper, so an
            // Application context ends in null.
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static long lastClickTime = 0L;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The gap is measured from the last accepted click, and only a slow click updates it:
        // clicks at 1000, 1300 and 1600 ms return false, true, false, because 1600 is 600 ms after
        // 1000. A zero or negative gap, such as after the clock is set back, counts as slow.
        if (0L < timeD && timeD < 500L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void savePosition(Context context, String videoKey, long position) {
        // Positions live in one private preferences file, one long per video key; apply writes to
        // disk asynchronously.
        SharedPreferences sp = context.getSharedPreferences("nono_video_player_position", Context.MODE_PRIVATE);
        sp.edit().putLong(videoKey, position).apply();
    }


    public static void clearPosition(Context context, String videoKey) {
        SharedPreferences sp = context.getSharedPreferences("nono_video_player_position", Context.MODE_PRIVATE);
        // Clearing stores 0 rather than removing the key.
        sp.edit().putLong(videoKey, 0L).apply();
    }

    public static String formatTime(long millis) {
        if (millis <= 0L) {
            return "00:00";
        }
        // Only whole seconds count, and hours do not wrap: 3723000 ms gives 1 h, 2 min, 3 s and
        // "01:02:03", while 59999 ms gives "00:59".
        long seconds = millis / 1000L;
        long sec = seconds % 60L;
        long min = seconds / 60L % 60L;
        long hour = seconds / 3600L;
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb, Locale.US);

        if (hour > 0L) {
            return formatter.format("%02d:%02d:%02d", hour, min, sec).toString();
        } else {
            return formatter.format("%02d:%02d", min, sec).toString();
        }
    }

}
