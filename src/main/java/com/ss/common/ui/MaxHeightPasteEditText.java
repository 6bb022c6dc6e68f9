/*
 * An EditText whose measured height is capped by a pixel size read from the commonMaxEditHeight
 * layout attribute. Both constructors call readAttributes after super, and onMeasure then replaces
 * the parent's height spec with an AT_MOST spec of that cap.
 */
package com.ss.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ss.common.R;

public class MaxHeightPasteEditText extends AppCompatEditText {
    public int maxHeight;

    public MaxHeightPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonMaxHeightPasteEditText);
        // The fallback is the current maxHeight, which is still 0 here, so without the attribute
        // the cap stays 0.
        maxHeight = a.getLayoutDimension(R.styleable.CommonMaxHeightPasteEditText_commonMaxEditHeight, maxHeight);
        a.recycle();
    }

    public MaxHeightPasteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is dropped entirely, so even an EXACTLY spec from the parent
        // becomes only an upper bound of maxHeight.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
