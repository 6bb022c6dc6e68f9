/*
 * A ScrollView that caps its own height at 30% of the screen height on every measure pass,
 * ignoring the height the parent offers.
 */
package com.ss.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ss.common.util.DensityUtil;

/**
 * 自定义一个类，继承系统的ScrollView
 *
 */
public class MaxHeightScrollView extends ScrollView {

    public static final String TAG = MaxHeightScrollView.class.getSimpleName();

    /**
     * 定义一个ScrollView的最大高度成员变量
     */
    public static int maxHeight = 100;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 先获取窗口高度，见方法体
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recomputed each pass, e.g. a 2000px screen gives 600; the value is stored in a static
        // field that all instances overwrite.
        maxHeight = DensityUtil.getScreenHeight(getContext()) * 3 / 10;
        // AT_MOST keeps short content wrapped while longer content scrolls within the cap.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
