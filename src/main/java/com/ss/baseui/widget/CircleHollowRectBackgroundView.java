/*
 * Paints a rounded-rectangle ring behind a RelativeLayout's children: an outer rounded shape with
 * a rounded hole cut in it. The constructor reads two colors, four corner radii, a shared radius
 * and the ring thickness. setupShape turns these into a ShapeDrawable over a RoundRectShape,
 * colored by SharedFlagHolder's flag. dispatchDraw sizes the drawable to the view and draws it
 * before the children. The color is fixed once the shape is built, and nothing here reacts to
 * selection.
 */
package com.ss.baseui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.baseui.R;

import app.singleton.SharedFlagHolder;

public class CircleHollowRectBackgroundView extends RelativeLayout {

    public int dayDefaultColor = Color.WHITE;
    public int nightDefaultColor = Color.WHITE;
    public int topLeftCorner = 0;
    public int topRightCorner = 0;
    public int bottomLeftCorner = 0;
    public int bottomRightCorner = 0;
    /**
     * When this is greater than zero it overrides all four individual corner radii.
     */
    public int totalCorner = 0;
    public ShapeDrawable shapeDrawable;
    /**
     * Ring thickness in pixels, used as the hole's inset on every side.
     */
    public int borderSize= 0;

    public CircleHollowRectBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleHollowRectBackgroundView, 0, 0);
        dayDefaultColor = typedArray.getColor(R.styleable.CircleHollowRectBackgroundView_day_default_color, dayDefaultColor);
        nightDefaultColor = typedArray.getColor(R.styleable.CircleHollowRectBackgroundView_night_default_color, nightDefaultColor);
        topLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleHollowRectBackgroundView_top_left_corner, topLeftCorner);
        topRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleHollowRectBackgroundView_top_right_corner, topRightCorner);
        bottomLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleHollowRectBackgroundView_bottom_left_corner, bottomLeftCorner);
        bottomRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleHollowRectBackgroundView_bottom_right_corner, bottomRightCorner);
        totalCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleHollowRectBackgroundView_total_corner, totalCorner);
        borderSize = typedArray.getDimensionPixelOffset(R.styleable.CircleHollowRectBackgroundView_border_size, borderSize);
        typedArray.recycle();

        setupShape();
    }

    public final void setupShape() {
        // The override writes back into the corner fields. Once setupShape runs with a positive
        // totalCorner, the per-corner values read from XML are gone.
        if (totalCorner > 0) {
            topLeftCorner = totalCorner;
            topRightCorner = totalCorner;
            bottomLeftCorner = totalCorner;
            bottomRightCorner =  totalCorner;
        }

        // RoundRectShape takes eight values as x/y radius pairs, clockwise from top-left:
        // top-left, top-right, bottom-right, bottom-left.
        float[] outerRadians = {topLeftCorner, topLeftCorner, topRightCorner, topRightCorner, bottomRightCorner, bottomRightCorner, bottomLeftCorner, bottomLeftCorner};
        // Each side of the hole sits borderSize pixels in from the matching outer edge. With
        // totalCorner 8 and borderSize 2, a 100 x 40 view gets an outer shape with 8 px corners
        // and a 96 x 36 hole, also with 8 px corners.
        RectF inset = new RectF(borderSize, borderSize, borderSize, borderSize);
        float[] innerRadians = {topLeftCorner, topLeftCorner, topRightCorner, topRightCorner, bottomRightCorner, bottomRightCorner, bottomLeftCorner, bottomLeftCorner};
        shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadians, inset, innerRadians));
        if (SharedFlagHolder.getInstance().isEnabled())
            shapeDrawable.getPaint().setColor(nightDefaultColor);
        else
            shapeDrawable.getPaint().setColor(dayDefaultColor);
        // Fill paints the area between the outer outline and the hole.
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void dispatchDraw(Canvas canvas) {
        shapeDrawable.setBounds(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
        shapeDrawable.draw(canvas);
        super.dispatchDraw(canvas);
    }
}
