// Stands in for the Net library's global config (com.drake.net, not served): the app it serves.
package com.drake.net;

import android.content.Context;

import com.ss.common.BaseContextApplication;

public final class b_2 {

    public static final b_2 a = new b_2();

    /** The application context, the one the app runs with. */
    public Context a() {
        return BaseContextApplication.getAppContext();
    }
}
