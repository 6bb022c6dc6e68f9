/*
 * A RelativeLayout that infers whether the soft keyboard is open from its window's visible frame
 * each time its own size changes. onSizeChanged compares the decor view's height with the visible
 * frame's bottom, treats a gap of at least 150dp as a shown keyboard, and records state and height
 * in fields. When either changes, it posts a message to a main-looper handler, which passes the
 * state code and height to the OnResizeListener in the parameters named widthMeasureSpec and
 * heightMeasureSpec.
 */
package com.ss.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class ResizeLayout extends RelativeLayout{

    // 键盘关闭时
    private static final int KEYBOARD_STATE_HIDE = -3;
    // 键盘打开时
    private static final int KEYBOARD_STATE_SHOW = -2;

    // 表示键盘状态
    public int keyboardState  = 0;
    /**
     * Last height seen while the keyboard was shown; it is kept when the keyboard hides, so hide
     * events report the previous height.
     */
    public int keyboardHeight = 0;
    /**
     * Set in init to 150dp converted to pixels; any smaller gap counts as hidden.
     */
    public int minKeyboardHeight = 0;

    public OnResizeListener resizeListener;
    public ResizeHandler    handler;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public static void dispatchResize(ResizeLayout layout, int widthMeasureSpec, int heightMeasureSpec) {
        layout.notifyResize(widthMeasureSpec, heightMeasureSpec);
    }

    public final void notifyResize(int widthMeasureSpec, int heightMeasureSpec) {
        if (resizeListener != null) {
            resizeListener.onResize(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is reached; returns null once a context that
     * is not a wrapper is found.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final void init(Context context) {
        handler = new ResizeHandler(this);
        minKeyboardHeight = DensityUtil.dip2px(context, 150.0F);
    }

    public final void sendResizeMessage(int widthMeasureSpec, int heightMeasureSpec) {
        // 10001：分发键盘状态变化的消息
        handler.removeMessages(10001);
        handler.sendMessage(handler.obtainMessage(10001, widthMeasureSpec,
                heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Activity activity = findActivity(getContext());

        if (activity == null) {
            // 找不到 Activity 时不处理
            return;
        }

        boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // 界面大小
        View contentView = activity.getWindow().getDecorView();
        int contentWidth = contentView.getWidth();
        int contentHeight = contentView.getHeight();
        if (isPortrait) {
            // Portrait uses the larger of width and height, landscape the smaller, e.g. a 1080 x
            // 2340 decor view in portrait gives 2340.
            contentHeight = contentHeight > contentWidth ? contentHeight : contentWidth;
        } else {
            contentHeight = contentHeight > contentWidth ? contentWidth : contentHeight;
        }

        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);

        // This exact frame is skipped without touching the stored state.
        if (rect.left == -10000 && rect.top == -10000 && rect.right == 10000 && rect.bottom == 10000) {
            return;
        }

        boolean isStateChanged = false;

        // Check 键盘状态
        int keyboardHeight = contentHeight - rect.bottom;
        int keyboardState = -3;

        if (keyboardHeight <= 0 || keyboardHeight < minKeyboardHeight) {
            keyboardState = KEYBOARD_STATE_HIDE;
        } else {
            keyboardState = KEYBOARD_STATE_SHOW;
        }

        // A hidden reading keeps the last shown height instead of storing 0 or a small gap.
        keyboardHeight = (keyboardHeight <= 0 || keyboardHeight < minKeyboardHeight) ? this.keyboardHeight : keyboardHeight;

        // The height only counts as changed while the keyboard is shown.
        if (keyboardState == KEYBOARD_STATE_SHOW && this.keyboardHeight != keyboardHeight) {
            this.keyboardHeight = keyboardHeight;
            isStateChanged = true;
        }
        if (this.keyboardState != keyboardState) {
            this.keyboardState = keyboardState;
            isStateChanged = true;
        }

        if (isStateChanged) {
            // Sends the fields rather than the locals, so the listener gets state and height after
            // both updates.
            sendResizeMessage(this.keyboardState, this.keyboardHeight);
        }
    }

    public void setOnResizeListener(OnResizeListener listener) {
        resizeListener = listener;
    }

    public interface OnResizeListener {
        public abstract void onResize(int widthMeasureSpec, int heightMeasureSpec);
    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep the layout
     * reachable; messages arriving after it is collected are dropped.
     */
    public static class ResizeHandler extends Handler {
        public WeakReference<ResizeLayout> layoutRef;

        public ResizeHandler(ResizeLayout view) {
            // Bound to the main looper, so the listener always runs on the UI thread whichever
            // thread posted.
            super(Looper.getMainLooper());
            layoutRef = new WeakReference<ResizeLayout>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10001) {
                if (layoutRef != null && layoutRef.get() != null) {
                    dispatchResize(layoutRef.get(), msg.arg1, msg.arg2);
                }
            }
        }
    }
}
