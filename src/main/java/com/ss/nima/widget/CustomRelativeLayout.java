/*
 * Inflates the basecompat_float_menu layout into itself at construction, attached to the root, so
 * that layout's views become this RelativeLayout's own children.
 */
package com.ss.nima.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ss.nima.R;

public final class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.basecompat_float_menu, this, true);
        initViews();
    }

    public final void initViews() {
        findViewById(R.id.v_btn_1);
    }

}
