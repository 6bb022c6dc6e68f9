// Stands in for CoolIndicator (com.coolindicator.sdk, not served): a thin horizontal progress bar that creeps on while a page loads and fills when it is done.
package com.coolindicator.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {

    private static final int MAX = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable creep = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            int p = getProgress();
            // Each step covers a part of what is left, so the bar slows and never fills by itself.
            setProgress(p + Math.max(1, (MAX - 10 - p) / 10));
            if (getProgress() < MAX - 10) {
                handler.postDelayed(this, 100);
            }
        }
    };

    public CoolIndicator(Activity activity) {
        super(activity, null, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
        setVisibility(View.GONE);
    }

    /** Makes an indicator for the activity. */
    public static CoolIndicator create(Activity activity) {
        return new CoolIndicator(activity);
    }

    /** Starts: shown from zero, creeping on. */
    public void start() {
        running = true;
        setProgress(0);
        setVisibility(View.VISIBLE);
        handler.removeCallbacks(creep);
        handler.post(creep);
    }

    /** Completes: filled, then hidden. */
    public void complete() {
        running = false;
        handler.removeCallbacks(creep);
        setProgress(MAX);
        setVisibility(View.GONE);
    }
}
