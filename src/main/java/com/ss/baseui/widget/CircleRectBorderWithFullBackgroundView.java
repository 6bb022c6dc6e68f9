/*
 * Paints a rounded rectangle with both an outline and a fill behind a RelativeLayout's children.
 * Each color is chosen from day and night pairs for the selected and unselected states. The
 * constructor reads eight colors, the stroke width and the corner radii, merges the shared radius
 * into the corners, then setupBorder builds the GradientDrawable. setSelected and setFullColor
 * change state and rebuild it, and dispatchDraw sizes it to the view and draws it before the
 * children. SharedFlagHolder's flag is read on each rebuild, not on each draw.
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
import com.ss.common.util.DensityUtil;

import app.singleton.SharedFlagHolder;

public class CircleRectBorderWithFullBackgroundView extends RelativeLayout {

    /**
     * These four are outline colors; the four fields with "Full" in their names below are the
     * matching fill colors.
     */
    public int dayDefaultColor = Color.WHITE;
    public int nightDefaultColor = Color.WHITE;
    public int daySelectedColor = Color.WHITE;
    public int nightSelectedColor = Color.WHITE;
    public int dayDefaultFullColor = Color.WHITE;
    public int nightDefaultFullColor = Color.WHITE;
    public int daySelectedFullColor = Color.WHITE;
    public int nightSelectedFullColor = Color.WHITE;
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
     * Selection state that setupBorder reads; setSelected keeps it in step.
     */
    public boolean selected;

    public CircleRectBorderWithFullBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRectBorderWithFullBackgroundView, 0, 0);
        dayDefaultColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_day_default_color, dayDefaultColor);
        nightDefaultColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_night_default_color, nightDefaultColor);
        daySelectedColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_day_selected_color, daySelectedColor);
        nightSelectedColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_night_selected_color, nightSelectedColor);
        dayDefaultFullColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_day_default_full_color, dayDefaultFullColor);
        nightDefaultFullColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_night_default_full_color, nightDefaultFullColor);
        daySelectedFullColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_day_selected_full_color, daySelectedFullColor);
        nightSelectedFullColor = typedArray.getColor(R.styleable.CircleRectBorderWithFullBackgroundView_night_selected_full_color, nightSelectedFullColor);
        borderSize = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderWithFullBackgroundView_border_size, DensityUtil.dpToPx(context, 0.5f));
        topLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderWithFullBackgroundView_top_left_corner, topLeftCorner);
        topRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderWithFullBackgroundView_top_right_corner, topRightCorner);
        bottomLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderWithFullBackgroundView_bottom_left_corner, bottomLeftCorner);
        bottomRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderWithFullBackgroundView_bottom_right_corner, bottomRightCorner);
        totalCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBorderWithFullBackgroundView_total_corner, totalCorner);
        typedArray.recycle();

        // Applied once, before the first setupBorder, so every rebuild reuses the merged corner
        // values.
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
        gradientDrawable.setCornerRadii(new float[] {topLeftCorner, topLeftCorner, topRightCorner, topRightCorner, bottomRightCorner, bottomRightCorner, bottomLeftCorner, bottomLeftCorner});
        // Stroke and fill always come from the same case. For example, flag on and selected pairs
        // nightSelectedColor with nightSelectedFullColor, while flag off and unselected pairs
        // dayDefaultColor with dayDefaultFullColor.
        if (SharedFlagHolder.getInstance().isEnabled()) {
            if (selected) {
                gradientDrawable.setStroke(borderSize, nightSelectedColor);
                gradientDrawable.setColor(nightSelectedFullColor);
            }
            else {
                gradientDrawable.setStroke(borderSize, nightDefaultColor);
                gradientDrawable.setColor(nightDefaultFullColor);
            }
        }
        else {
            if (selected) {
                gradientDrawable.setStroke(borderSize, daySelectedColor);
                gradientDrawable.setColor(daySelectedFullColor);
            }
            else {
                gradientDrawable.setStroke(borderSize, dayDefaultColor);
                gradientDrawable.setColor(dayDefaultFullColor);
            }
        }
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Bounds follow the measured size on every draw, so the rectangle always spans the whole
        // view.
        gradientDrawable.setBounds(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
        gradientDrawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * Only the unselected fill colors change. While the view is selected, the fill still comes
     * from the selected full colors until it is deselected.
     */
    public void setFullColor(int fullColor) {
        dayDefaultFullColor = fullColor;
        nightDefaultFullColor = fullColor;
        // Rebuilding copies the new color into a new drawable, and invalidate asks for a redraw so
        // the change shows without a state change.
        setupBorder();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        // This is set before setupBorder so the rebuilt drawable uses the new selection state;
        // super is called afterwards.
        this.selected = selected;
        setupBorder();
        super.setSelected(selected);
    }
}
