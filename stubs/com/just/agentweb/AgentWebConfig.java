// Stands in for AgentWeb's AgentWebConfig (com.just.agentweb, not served): the WebView data kept on disk.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    /** Deletes the WebView's cache folders in the app's storage. */
    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }
        delete(new File(context.getCacheDir(), "WebView"));
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
        delete(new File(context.getApplicationInfo().dataDir, "app_webview/Cache"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
