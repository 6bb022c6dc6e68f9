package com.ixvivel.android.medialib.util;

import android.os.SystemClock;

/**
 * Counts events and reports their rate over the last whole second.
 */
public class FrameRateMeter {
    private static final long TIMETRAVEL_MS = 1000;

    private int times;
    private float lastFps;
    private long lastUpdateTime;

    public synchronized void count() {
        long now = SystemClock.elapsedRealtime();
        if (lastUpdateTime == 0) {
            lastUpdateTime = now;
        }
        if (now - lastUpdateTime >= TIMETRAVEL_MS) {
            lastFps = times * 1000f / (now - lastUpdateTime);
            lastUpdateTime = now;
            times = 0;
        }
        ++times;
    }

    /**
     * 0 when nothing was counted for two seconds.
     */
    public synchronized float getFps() {
        if (SystemClock.elapsedRealtime() - lastUpdateTime > TIMETRAVEL_MS * 2) {
            return 0;
        }
        return lastFps;
    }
}
