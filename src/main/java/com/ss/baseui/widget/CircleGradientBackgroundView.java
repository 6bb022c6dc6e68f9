/*
 * Paints an oval filled with a two-color linear gradient behind a RelativeLayout's children. The
 * constructor reads start and end colors for two modes. setupGradient builds a GradientDrawable
 * with the pair chosen by SharedFlagHolder's flag, and dispatchDraw stretches it to the measured
 * size and draws it before the children. Nothing here reacts to selection, and the flag is read
 * only when setupGradient runs.
 */
package com.ss.baseui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.baseui.R;

import app.singleton.SharedFlagHolder;

public class CircleGradientBackgroundView extends RelativeLayout {

    /**
     * All four colors default to white, so with no attributes set the oval is plain white.
     */
    public int dayStartColor = Color.WHITE;
    public int dayEndColor = Color.WHITE;
    public int nightStartColor = Color.WHITE;
    public int nightEndColor = Color.WHITE;
    public GradientDrawable gradientDrawable;

    public CircleGradientBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleGradientBackgroundView, 0, 0);
        dayStartColor = typedArray.getColor(R.styleable.CircleGradientBackgroundView_day_start_color, dayStartColor);
        dayEndColor = typedArray.getColor(R.styleable.CircleGradientBackgroundView_day_end_color, dayEndColor);
        nightStartColor = typedArray.getColor(R.styleable.CircleGradientBackgroundView_night_start_color, nightStartColor);
        nightEndColor = typedArray.getColor(R.styleable.CircleGradientBackgroundView_night_end_color, nightEndColor);
        typedArray.recycle();

        setupGradient();
    }

    public final void setupGradient() {
        gradientDrawable = new GradientDrawable();
        // The start color sits at the top-left corner and blends to the end color at the
        // bottom-right.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        if (SharedFlagHolder.getInstance().isEnabled())
            gradientDrawable.setColors(new int[]{nightStartColor, nightEndColor});
        else
            gradientDrawable.setColors(new int[]{dayStartColor, dayEndColor});
        gradientDrawable.setShape(GradientDrawable.OVAL);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void dispatchDraw(Canvas canvas) {
        // A new Rect on each draw keeps the oval matched to the current measured width and height.
        gradientDrawable.setBounds(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
        gradientDrawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

}
