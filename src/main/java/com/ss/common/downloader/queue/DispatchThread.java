package com.ss.common.downloader.queue;

import android.os.Handler;
import android.os.Looper;

/**
 * A queue of tasks run one after another on the thread of the given looper.
 */
public class DispatchThread {

    private final Handler handler;

    public DispatchThread(Looper looper) {
        handler = new Handler(looper);
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
