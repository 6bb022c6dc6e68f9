package com.ss.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view that keeps a square shape: its height follows its width, so the views placed on
 * it keep a fixed scale whatever the screen width.
 */
public class FixScaleHolderView extends View {

    public FixScaleHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, width);
    }
}
