// Stands in for the Net library's global config (com.drake.net, not served): the app it serves.
package com.drake.net;

import android.content.Context;

import com.ss.common.BaseContextApplication;

public final class NetConfig {

    public static final NetConfig INSTANCE = new NetConfig();

    /** The application context, the one the app runs with. */
    public Context getApp() {
        return BaseContextApplication.getAppContext();
    }
}
