package com.ss.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.nima.LongPressView;

/**
 * The hidden corner of the debug screens that answers a long press (LongPressView's one-second
 * hold); screens also create it in code.
 */
public class DebugLongPressView extends LongPressView {

    public DebugLongPressView(Context context) {
        super(context, null);
    }

    public DebugLongPressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
