/*
 * A RecyclerView that caps its own height at 80% of the screen height on every measure pass,
 * whatever height the parent offers.
 */
package com.ss.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.common.util.DensityUtil;

/**
 * 自定义一个类，继承系统的RecyclerView
 *
 */
public class MaxHeightRecycleView extends RecyclerView {

    public static final String TAG = MaxHeightRecycleView.class.getSimpleName();

    /**
     * 定义一个RecyclerView的最大高度成员变量
     */
    public static int maxHeight = 100;

    public MaxHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 先获取窗口高度，见方法体
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recomputed on each pass, so the cap follows screen height changes, e.g. a 2000px screen
        // gives 1600; the result goes into a static field shared by every instance.
        maxHeight = DensityUtil.getScreenHeight(getContext()) * 8 / 10;
        // AT_MOST lets a short list wrap its content while never exceeding the cap.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
