/*
 * Strokes an anti-aliased circle outline behind a RelativeLayout's children. The stroke color is
 * chosen from four colors set in XML, and the stroke width comes from a border attribute. The
 * constructor reads the colors and width into one shared paint. setSelected changes that paint's
 * color from the selection state and SharedFlagHolder's flag, and dispatchDraw strokes the circle
 * before the children are drawn.
 */
package com.ss.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.baseui.R;
import com.ss.common.util.DensityUtil;

import app.singleton.SharedFlagHolder;

public class CircleBorderBackgroundView extends RelativeLayout {

    public int dayDefaultColor = Color.WHITE;
    public int nightDefaultColor = Color.TRANSPARENT;
    public int daySelectedColor = Color.WHITE;
    public int nightSelectedColor = Color.TRANSPARENT;
    /**
     * Stroke width in whole pixels. getDimensionPixelOffset truncates the attribute value, and the
     * fallback is 0.5 dp passed through DensityUtil.dpToPx.
     */
    public int borderSize;
    public Paint paint = new Paint();

    public CircleBorderBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBorderBackgroundView, 0, 0);
        dayDefaultColor = typedArray.getColor(R.styleable.CircleBorderBackgroundView_day_default_color, dayDefaultColor);
        nightDefaultColor = typedArray.getColor(R.styleable.CircleBorderBackgroundView_night_default_color, nightDefaultColor);
        daySelectedColor = typedArray.getColor(R.styleable.CircleBorderBackgroundView_day_selected_color, daySelectedColor);
        nightSelectedColor = typedArray.getColor(R.styleable.CircleBorderBackgroundView_night_selected_color, nightSelectedColor);
        borderSize = typedArray.getDimensionPixelOffset(R.styleable.CircleBorderBackgroundView_border_size, DensityUtil.dpToPx(context, 0.5f));
        typedArray.recycle();

        if (SharedFlagHolder.getInstance().isEnabled())
            paint.setColor(nightDefaultColor);
        else
            paint.setColor(dayDefaultColor);

        // Stroke width and style are fixed here; setSelected only changes the color.
        paint.setStrokeWidth(borderSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**
     * The radius is pulled in by borderSize so the stroke, which is centered on the path, stays
     * inside the width. For width 100 and borderSize 2 the radius is 47.75, and the stroke spans
     * 46.75 to 48.75 from the center.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        //Create circle
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, (getMeasuredWidth() - 0.5f) / 2f - borderSize, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        int color;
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
        // The same selection and flag rules as the filled variants, applied to the stroke color.
        paint.setColor(color);
    }

}
