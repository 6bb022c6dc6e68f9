/*
 * Logs debug and info messages under one fixed tag; a null message is logged as the text null.
 */
package app.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AndServerSample";

    public static void debug(Object msg) {
        Log.d(TAG, msg == null ? "null" : msg.toString());
    }

    public static void info(Object msg) {
        Log.i(TAG, msg == null ? "null" : msg.toString());
    }
}
