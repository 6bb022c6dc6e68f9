/*
 * Draws a filled, anti-aliased circle behind the children of a RelativeLayout, with the fill color
 * picked from four colors set in XML. The constructor reads the colors and sets up one shared
 * paint for the unselected state. setSelected later swaps that paint's color, and dispatchDraw
 * paints the circle with it before drawing the children. The choice between the night and day
 * colors follows SharedFlagHolder's flag, which is read at construction and on each setSelected
 * call, not at draw time.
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

import app.singleton.SharedFlagHolder;

public class CircleBackgroundView extends RelativeLayout {

    /**
     * These are the defaults used when an XML attribute is absent; the selected colors fall back
     * to the same values as the unselected ones.
     */
    public int dayDefaultColor = Color.WHITE;
    public int nightDefaultColor = Color.TRANSPARENT;
    public int daySelectedColor = Color.WHITE;
    public int nightSelectedColor = Color.TRANSPARENT;
    public Paint paint = new Paint();

    public CircleBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All drawing of this view and its children goes through a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBackgroundView, 0, 0);
        dayDefaultColor = typedArray.getColor(R.styleable.CircleBackgroundView_day_default_color, dayDefaultColor);
        nightDefaultColor = typedArray.getColor(R.styleable.CircleBackgroundView_night_default_color, nightDefaultColor);
        daySelectedColor = typedArray.getColor(R.styleable.CircleBackgroundView_day_selected_color, daySelectedColor);
        nightSelectedColor = typedArray.getColor(R.styleable.CircleBackgroundView_night_selected_color, nightSelectedColor);
        // This must come after every getColor read, because the array may not be used once it is
        // recycled.
        typedArray.recycle();

        if (SharedFlagHolder.getInstance().isEnabled())
            paint.setColor(nightDefaultColor);
        else
            paint.setColor(dayDefaultColor);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * The radius depends on width only. A 100 x 60 view gets center (50, 30) and radius 49.75, so
     * a smaller height does not shrink the circle.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        //Create circle
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, (getMeasuredWidth() - 0.5f) / 2f, paint);
        // This runs after the circle is drawn so the children paint over it.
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
        // dispatchDraw reads this same paint, so the new color shows on the next draw.
        paint.setColor(color);
    }

}
