/*
 * Paints an anti-aliased oval that fills the whole measured area behind a RelativeLayout's
 * children, using a ShapeDrawable whose paint color comes from four colors set in XML. The
 * constructor reads the colors, then setupDrawable builds the drawable. setSelected recolors that
 * drawable's paint from the selection state and SharedFlagHolder's flag. dispatchDraw sizes the
 * drawable to the view and draws it before the children, so the oval stretches to both width and
 * height.
 */
package com.ss.baseui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.baseui.R;

import app.singleton.SharedFlagHolder;

public class CircleBackgroundViewV2 extends RelativeLayout {

    public int dayDefaultColor = Color.WHITE;
    public int nightDefaultColor = Color.TRANSPARENT;
    public int daySelectedColor = Color.WHITE;
    public int nightSelectedColor = Color.TRANSPARENT;
    /**
     * setupDrawable replaces this on every call, and setSelected and dispatchDraw act on whichever
     * instance is current, so it must be built before either of them runs.
     */
    public ShapeDrawable shapeDrawable;

    public CircleBackgroundViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBackgroundViewV2, 0, 0);
        dayDefaultColor = typedArray.getColor(R.styleable.CircleBackgroundViewV2_day_default_color, dayDefaultColor);
        nightDefaultColor = typedArray.getColor(R.styleable.CircleBackgroundViewV2_night_default_color, nightDefaultColor);
        daySelectedColor = typedArray.getColor(R.styleable.CircleBackgroundViewV2_day_selected_color, daySelectedColor);
        nightSelectedColor = typedArray.getColor(R.styleable.CircleBackgroundViewV2_night_selected_color, nightSelectedColor);
        typedArray.recycle();

        // This runs after the colors are read, because setupDrawable copies the default color into
        // the new paint.
        setupDrawable();
    }

    /**
     * Builds a new drawable with the default color for the current flag state; the flag is read
     * only when this or setSelected runs.
     */
    public final void setupDrawable() {
        shapeDrawable = new ShapeDrawable(new OvalShape());
        Paint paint = shapeDrawable.getPaint();
        if (SharedFlagHolder.getInstance().isEnabled())
            paint.setColor(nightDefaultColor);
        else
            paint.setColor(dayDefaultColor);
        // No style is set, so the paint keeps Paint's default fill style.
        paint.setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Bounds are reset from the measured size on each draw, so a 120 x 80 view draws a 120 x
        // 80 ellipse, not a circle.
        shapeDrawable.setBounds(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
        shapeDrawable.draw(canvas);
        // Children are drawn after the oval so they sit on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        int color;
        // The state is checked after super has stored it, so the color matches what isSelected
        // reports.
        if (isSelected()) {
            if (SharedFlagHolder.getInstance().isEnabled())
                color = nightSelectedColor;
            else
                color = daySelectedColor;
        }
        else {
            if (SharedFlagHolder.getInstance().isEnabled())
                color = nightDefaultColor;
            else
                color = dayDefaultColor;
        }
        // This changes the current drawable's paint in place; dispatchDraw picks it up on the next
        // draw.
        shapeDrawable.getPaint().setColor(color);
    }

}
