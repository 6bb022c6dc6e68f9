/*
 * Strokes the outline of a rounded rectangle behind a RelativeLayout's children. The stroke color
 * is picked from four colors by selection state and SharedFlagHolder's flag. The constructor reads
 * the colors, stroke width and radii, applies the shared radius, then setupBorder builds a
 * GradientDrawable. setSelected records the new state in its own field and rebuilds the drawable,
 * and dispatchDraw sizes it to the view and draws it before the children. Because the drawable is
 * rebuilt on each setSelected call, the flag is read again each time.
 */
package com.ss.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.baseui.R;
import com.ss.common.util.DensityUtil;

import app.singleton.SharedFlagHolder;

public class CircleRectBorderBackgroundView extends RelativeLayout {

    public int dayDefaultColor = Color.WHITE;
    public int nightDefaultColor = Color.WHITE;
    public int daySelectedColor = Color.WHITE;
    public int nightSelectedColor = Color.WHITE;
    public int topLeftCorner = 0;
    public int topRightCorner = 0;
    public int bottomLeftCorner = 0;
    public int bottomRightCorner = 0;
    public int totalCorner = 0;
    /**
     * Stroke width in whole pixels, falling back to 0.5 dp through DensityUtil.dpToPx.
     */
    public int borderSize;
    public GradientDrawable gradientDrawable;
    /**
     * This view's own copy of the selection state, which setupBorder reads.
     */
    public boolean selected;

    public CircleRectBorderBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRectBorderBackgroundView, 0, 0);
        dayDefaultColor = typedArray.getColor(R.styleable.CircleRectBorderBackgroundView_day_default_color, dayDefaultColor);
        nightDefaultColor = typedArray.getColor(R.styleable.CircleRectBorderBackgroundView_night_default_color, nightDefaultColor);
        daySelectedColor = typedArray.getColor(R.styleable.CircleRectBorderBackgroundView_day_selected_color, daySelectedColor);
        nightSelectedColor = typedArray.getColor(R.styleable.CircleRectBorderBackgroundView_night_selected_color, nightSelectedColor);
        borderSize = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderBackgroundView_border_size, DensityUtil.dpToPx(context, 0.5f));
        topLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderBackgroundView_top_left_corner, topLeftCorner);
        topRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderBackgroundView_top_right_corner, topRightCorner);
        bottomLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderBackgroundView_bottom_left_corner, bottomLeftCorner);
        bottomRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderBackgroundView_bottom_right_corner, bottomRightCorner);
        totalCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderBackgroundView_total_corner, totalCorner);
        typedArray.recycle();

        // This is done once here rather than in setupBorder, so later rebuilds keep the merged
        // radii. With totalCorner 6, all four corners become 6.
        if (totalCorner > 0) {
            topLeftCorner = totalCorner;
            topRightCorner = totalCorner;
            bottomLeftCorner = totalCorner;
            bottomRightCorner =  totalCorner;
        }

        setupBorder();
    }

    public final void setupBorder() {
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Eight values as x/y pairs, clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left.
        gradientDrawable.setCornerRadii(new float[] {topLeftCorner, topLeftCorner, topRightCorner, topRightCorner, bottomRightCorner, bottomRightCorner, bottomLeftCorner, bottomLeftCorner});
        // There are four cases. Flag on and selected gives nightSelectedColor; flag on and
        // unselected gives nightDefaultColor. Flag off and selected gives daySelectedColor; flag
        // off and unselected gives dayDefaultColor.
        if (SharedFlagHolder.getInstance().isEnabled())
            if (selected)
                gradientDrawable.setStroke(borderSize, nightSelectedColor);
            else
                gradientDrawable.setStroke(borderSize, nightDefaultColor);
        else
            if (selected)
                gradientDrawable.setStroke(borderSize, daySelectedColor);
            else
                gradientDrawable.setStroke(borderSize, dayDefaultColor);
        // Only the stroke is configured; no fill color is set on this drawable.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        gradientDrawable.setBounds(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
        gradientDrawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        // This is stored before setupBorder, which reads this field rather than isSelected().
        this.selected = selected;
        setupBorder();
        // Super runs after the rebuild, so any redraw it triggers already uses the new drawable.
        super.setSelected(selected);
    }

}
