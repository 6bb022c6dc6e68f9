package logging;

import android.util.Log;

/**
 * The app's logger: every method writes to android.util.Log. Methods without a tag log under
 * "Logger". A null message is logged as "null".
 */
public class Logger {

    public static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, text(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void logTag(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void print(String msg) {
        Log.d(TAG, text(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, text(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, text(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void debugWithTag(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, text(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, text(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, text(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, text(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, text(msg));
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, text(msg), tr);
    }

    public static void logError(String msg, Throwable tr) {
        Log.e(TAG, text(msg), tr);
    }

    private static String text(String msg) {
        return msg == null ? "null" : msg;
    }
}
