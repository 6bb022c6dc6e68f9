/*
 * Turns a held touch into a long-press signal after one second. Each down event records its
 * position, bumps a pending-press counter and schedules the shared runnable. Later move and up or
 * cancel events set flags that the runnable checks when it fires. The runnable reports the press
 * to the registered callback, then tries the standard long-click path and otherwise posts an event
 * on the default EventBus.
 */
package com.ss.nima;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.ss.base.common.EventWrapper;

import org.greenrobot.eventbus.EventBus;

public class LongPressView extends AppCompatTextView {

    public interface OnLongPressCallback {
        void onLongPress();

        void onRelease();
    }

    /**
     * Counts scheduled runnables that have not run yet, and only the run that brings it back to
     * zero may fire. For example, two downs within a second take it to 2, the first run drops it
     * to 1 and returns, and the second drops it to 0 and fires.
     */
    public int pressCount;
    public int downX;
    public int downY;
    public boolean released;
    public boolean moved;

    public OnLongPressCallback callback;
    public Runnable longPressRunnable;

    public LongPressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LongPressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                pressCount--;
                if (pressCount > 0 || released || moved) {
                    return;
                }

                if (callback != null) {
                    callback.onLongPress();
                }

                // No long-click listener consumed it, so broadcast the long press instead
                if (!performLongClick()) {
                    EventBus.getDefault().post(new EventWrapper<>(57356));
                }
            }
        };
    }

    public void setOnLongPressCallback(OnLongPressCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                pressCount++;
                released = false;
                moved = false;
                postDelayed(longPressRunnable, 1000);
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving more than 20 pixels from the down point on either axis cancels the
                // pending long press, and the flag stays set until the next down.
                if (!moved && (Math.abs(downX - x) > 20 || Math.abs(downY - y) > 20)) {
                    moved = true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                released = true;
                if (callback != null) {
                    callback.onRelease();
                }
                break;
        }

        // super is never called, so the view's own onTouchEvent handling does not run, and every
        // event is reported as consumed.
        return true;
    }
}
