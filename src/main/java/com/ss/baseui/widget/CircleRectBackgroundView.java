/*
 * Paints a filled rounded rectangle behind a RelativeLayout's children and can draw one line of
 * centered text on top of everything. The constructor reads the fill and text colors, the corner
 * radii and the text settings, then setupShape builds the ShapeDrawable. dispatchDraw draws the
 * shape, then the children, then the text through drawText, so no child covers the text. The fill
 * color is fixed when setupShape runs, but the text color is looked up from SharedFlagHolder's
 * flag on every draw. setColor replaces both fill colors and rebuilds the shape.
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
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.baseui.R;
import com.ss.common.util.DensityUtil;

import app.singleton.SharedFlagHolder;

public class CircleRectBackgroundView extends RelativeLayout {

    public int dayDefaultColor = Color.WHITE;
    public int nightDefaultColor = Color.WHITE;
    public int topLeftCorner = 0;
    public int topRightCorner = 0;
    public int bottomLeftCorner = 0;
    public int bottomRightCorner = 0;
    public int totalCorner = 0;
    public ShapeDrawable shapeDrawable;
    /**
     * This may be null when the attribute is missing; drawText then skips drawing.
     */
    public String text;
    /**
     * Text size in pixels, falling back to 12 dp through DensityUtil.dpToPx.
     */
    public int textSize = 0;
    public int dayTextColor = Color.WHITE;
    public int nightTextColor = Color.WHITE;
    /**
     * This paint is reused across draws, and drawText resets every setting it uses each time.
     */
    public Paint textPaint = new Paint();

    public CircleRectBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // check for the custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRectBackgroundView, 0, 0);
        dayDefaultColor = typedArray.getColor(R.styleable.CircleRectBackgroundView_day_default_color, dayDefaultColor);
        nightDefaultColor = typedArray.getColor(R.styleable.CircleRectBackgroundView_night_default_color, nightDefaultColor);
        topLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBackgroundView_top_left_corner, topLeftCorner);
        topRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBackgroundView_top_right_corner, topRightCorner);
        bottomLeftCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBackgroundView_bottom_left_corner, bottomLeftCorner);
        bottomRightCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBackgroundView_bottom_right_corner, bottomRightCorner);
        totalCorner = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBackgroundView_total_corner, totalCorner);
        textSize = typedArray.getDimensionPixelOffset(R.styleable.CircleRectBackgroundView_default_text_size, DensityUtil.dpToPx(context, 12.0f));
        text = typedArray.getString(R.styleable.CircleRectBackgroundView_default_text_message);
        dayTextColor = typedArray.getColor(R.styleable.CircleRectBackgroundView_day_default_text_color, dayTextColor);
        nightTextColor = typedArray.getColor(R.styleable.CircleRectBackgroundView_night_default_text_color, nightTextColor);
        typedArray.recycle();

        setupShape();
    }

    public final void drawText(Canvas canvas, Rect rect, String text) {
        // TextUtils.isEmpty covers both null and the empty string.
        if (TextUtils.isEmpty(text))
            return;

        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        // Center alignment makes the x passed to drawText the middle of the text, so
        // rect.centerX() centers it horizontally.
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (SharedFlagHolder.getInstance().isEnabled())
            textPaint.setColor(nightTextColor);
        else
            textPaint.setColor(dayTextColor);
        textPaint.setAntiAlias(true);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离

        // top is negative and bottom is positive relative to the baseline. Moving the baseline
        // down by half the box height minus bottom centers the box on rect.centerY(). With top
        // -30, bottom 8 and centerY 50, the baseline is 50 + (19 - 8) = 61, so the box spans 31 to
        // 69 around 50.
        float baseLineY = rect.centerY() + ((bottom - top) / 2.0f - bottom);//基线中间点的y轴计算公式
        canvas.drawText(text, rect.centerX(), baseLineY, textPaint);
    }

    public final void setupShape() {
        // A positive totalCorner overwrites the per-corner fields, so it also wins on every later
        // call.
        if (totalCorner > 0) {
            topLeftCorner = totalCorner;
            topRightCorner = totalCorner;
            bottomLeftCorner = totalCorner;
            bottomRightCorner =  totalCorner;
        }

        float[] outerRadians = {topLeftCorner, topLeftCorner, topRightCorner, topRightCorner, bottomRightCorner, bottomRightCorner, bottomLeftCorner, bottomLeftCorner};
        // Null inset and inner radii give a solid rounded rectangle with no hole.
        shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadians, null, null));
        if (SharedFlagHolder.getInstance().isEnabled())
            shapeDrawable.getPaint().setColor(nightDefaultColor);
        else
            shapeDrawable.getPaint().setColor(dayDefaultColor);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void dispatchDraw(Canvas canvas) {
        Rect rect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        shapeDrawable.setBounds(rect);
        shapeDrawable.draw(canvas);
        super.dispatchDraw(canvas);
        // Text is drawn last so it appears above any children.
        drawText(canvas, rect, text);
    }

    /**
     * Using one color for both modes makes the flag irrelevant for the fill. The shape is rebuilt
     * so the new color reaches the drawable.
     */
    public void setColor(int color) {
        dayDefaultColor = color;
        nightDefaultColor = color;
        setupShape();
    }

}
