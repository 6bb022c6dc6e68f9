/*
 * A RelativeLayout with the same forced-size behavior as the LinearLayout variant: positive
 * fixedWidth and fixedHeight together turn the parent's specs into EXACTLY specs, otherwise
 * RelativeLayout measures normally. Every size change is forwarded to one optional listener after
 * the superclass processes it.
 */
package com.ss.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * <p/>
 * 需要固定大小的
 */
public class FixSizeRelativeLayout extends RelativeLayout {

    public FixSizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixSizeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int fixedWidth  = 0;
    public int fixedHeight = 0;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A zero or negative value in either field turns the override off, e.g. 0 x 400 measures
        // normally.
        if (fixedWidth > 0 && fixedHeight > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // No sizes are passed on; a listener that needs them must read them from the view.
        if(sizeChangedListener != null){
            sizeChangedListener.onSizeChanged3();
        }

    }

    public OnSizeChangedListener sizeChangedListener;

    public static interface OnSizeChangedListener {
        public abstract void onSizeChanged3();
    }

    /**
     * Only one listener is held; a new call replaces the old one.
     */
    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }
}
