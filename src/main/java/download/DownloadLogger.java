/*
 * Thin wrappers over android.util.Log. debug and warn use the fixed tag DownloadManager, and the
 * WithTag forms take the caller's tag.
 */
package download;

import android.util.Log;

public class DownloadLogger {
    public static void debug(String msg) {
        debugWithTag("DownloadManager", msg);
    }

    public static void debugWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String msg) {
        warnWithTag("DownloadManager", msg);
    }

    public static void warnWithTag(String tag, String msg) {
        Log.w(tag, msg);
    }
}
