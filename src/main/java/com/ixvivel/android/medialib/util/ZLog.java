/*
 * Logging wrapper that writes to the Android log only after setDebugEnable(true) and stays silent
 * by default. Every method uses a fixed tag except d(tag, str).
 */
package com.ixvivel.android.medialib.util;

import android.util.Log;

public class ZLog {
    private static boolean isDebug = false;
    private static final String TAG = "LiveSDK";

    public static void d(String str) {
        if (isDebug) Log.d(TAG, str);
    }

    public static void d(String tag, String str) {
        if (isDebug) {
            Log.d(tag, str);
        }
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, msg);
    }

    /**
     * Appends only the throwable's message, not its stack trace.
     */
    public static void e(String msg, Throwable tr) {
        if (isDebug) {
            if (tr != null) {
                Log.e(TAG, msg + ":" + tr.getMessage());
            } else {
                Log.e(TAG, msg);
            }
        }
    }

    public static void i(String msg) {
        if (isDebug) Log.i(TAG, msg);
    }

    public static void setDebugEnable(boolean isDebug_) {
        isDebug = isDebug_;
    }
}
