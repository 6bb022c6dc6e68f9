// Stands in for the Net library's TipUtils (com.drake.net, not served): shows a message as a toast on the main thread.
package com.drake.net.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.drake.net.NetConfig;

public final class TipUtils {

    public static void toast(String msg) {
        if (msg == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(NetConfig.INSTANCE.getApp(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
