package com.ss.common.downloader;

import android.content.Context;

/**
 * Process-wide downloader facts.
 */
public class Runtime {

    private static final Runtime INSTANCE = new Runtime();

    public static Runtime getInstance() {
        return INSTANCE;
    }

    /** The name the downloader's preferences are stored under, one per app. */
    public String getIdentify(Context context) {
        return "Downloader-" + context.getPackageName();
    }
}
