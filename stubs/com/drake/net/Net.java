// Stands in for the Net library's debug log (com.drake.net, not served): prints a request error to the log.
package com.drake.net;

import android.util.Log;

public final class Net {

    public static void debug(Throwable e) {
        Log.e("NET_LOG", String.valueOf(e.getMessage()), e);
    }
}
