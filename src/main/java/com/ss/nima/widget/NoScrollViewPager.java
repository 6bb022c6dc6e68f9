package com.ss.nima.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.base.ui.CustomViewPager;

/**
 * The main pager of the wx screens: it never swipes, the bottom menu picks the page.
 */
public class NoScrollViewPager extends CustomViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPagingEnabled(false);
    }
}
