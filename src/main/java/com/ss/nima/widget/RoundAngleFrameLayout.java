/*
 * Clips its children to rounded corners. dispatchDraw renders the children into an offscreen layer
 * and fills each corner region outside its arc with a DST_OUT paint, which clears the layer's
 * pixels there. restore then composites the result onto the canvas. All four radii come from the
 * single raf_radius attribute, and a radius of 0, which is also the value when no attributes are
 * given, skips that corner.
 */
package com.ss.nima.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.nima.R;

public class RoundAngleFrameLayout extends FrameLayout {

    public float mTopLeftRadius;
    public float mTopRightRadius;
    public float mBottomLeftRadius;
    public float mBottomRightRadius;

    public Paint cornerPaint;
    public Paint layerPaint;

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The path runs (0, h - r) to (0, h) to (r, h), then arcs on the oval (0, h - 2r, 2r, h) from
     * 90 degrees, the point (r, h), by 90 degrees to 180, the point (0, h - r). Filling it covers
     * the corner square minus the quarter disc.
     */
    public final void drawBottomLeftCorner(Canvas saveCanvas) {
        if (mBottomLeftRadius > 0) {
            int height = getHeight();
            final Path cornerPathBottomLeft = new Path();
            cornerPathBottomLeft.moveTo(0f, height - mBottomLeftRadius);
            cornerPathBottomLeft.lineTo(0f, height);
            cornerPathBottomLeft.lineTo(mBottomLeftRadius, height);
            cornerPathBottomLeft.arcTo(
                    new RectF(
                            0f,
                            height - mBottomLeftRadius * 2,
                            mBottomLeftRadius * 2,
                            height),
                    90f,
                    90f);
            cornerPathBottomLeft.close();
            saveCanvas.drawPath(cornerPathBottomLeft, cornerPaint);
        }
    }

    /**
     * Starts at (w - r, h), goes to (w, h) and then (w, h - r), then arcs on the oval (w - 2r, h -
     * 2r, w, h) from 0 degrees, the point (w, h - r), by 90 degrees to the point (w - r, h).
     */
    public final void drawBottomRightCorner(Canvas saveCanvas) {
        if (mBottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            final Path cornerPathBottomLeft = new Path();
            cornerPathBottomLeft.moveTo(width - mBottomRightRadius, height);
            cornerPathBottomLeft.lineTo(width, height);
            cornerPathBottomLeft.lineTo(width, height - mBottomRightRadius);
            cornerPathBottomLeft.arcTo(
                    new RectF(
                            width - mBottomRightRadius * 2,
                            height - mBottomRightRadius * 2,
                            width,
                            height),
                    0,
                    90f);
            cornerPathBottomLeft.close();
            saveCanvas.drawPath(cornerPathBottomLeft, cornerPaint);
        }
    }

    public final void drawTopLeftCorner(Canvas saveCanvas) {
        if (mTopLeftRadius > 0) {
            final Path cornerPathTopLeft = new Path();
            cornerPathTopLeft.moveTo(0f, mTopLeftRadius);
            cornerPathTopLeft.lineTo(0f, 0f);
            cornerPathTopLeft.lineTo(mTopLeftRadius, 0f);
            // The arc starts at -90 degrees, the top point (r, 0), and sweeps -90 degrees to the
            // left point (0, r). With r = 20 the oval is (0, 0, 40, 40), and the cleared shape
            // lies between the square corner and that curve.
            cornerPathTopLeft.arcTo(
                    new RectF(
                            0,
                            0,
                            mTopLeftRadius * 2,
                            mTopLeftRadius * 2),
                    -90,
                    -90);
            cornerPathTopLeft.close();
            saveCanvas.drawPath(cornerPathTopLeft, cornerPaint);
        }
    }

    public final void drawTopRightCorner(Canvas saveCanvas) {
        if (mTopRightRadius > 0) {
            int width = getWidth();
            final Path cornerPathTopRight = new Path();
            cornerPathTopRight.moveTo(width - mTopRightRadius, 0f);
            cornerPathTopRight.lineTo(width, 0f);
            cornerPathTopRight.lineTo(width, mTopRightRadius);
            // Arcs from 0 degrees, the point (w, r), back by 90 degrees to the top point (w - r,
            // 0), which closes the region between the corner (w, 0) and the curve.
            cornerPathTopRight.arcTo(
                    new RectF(
                            width - mTopRightRadius * 2,
                            0,
                            width,
                            mTopRightRadius * 2),
                    0f,
                    -90f);
            cornerPathTopRight.close();
            saveCanvas.drawPath(cornerPathTopRight, cornerPaint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final Canvas saveCanvas = canvas;
        // The layer isolates this view's pixels, so DST_OUT clears only what the children drew,
        // not whatever lies beneath the view on the canvas; the layer spans the canvas's full
        // width and height.
        saveCanvas.saveLayer(
                new RectF(
                        0f,
                        0f,
                        canvas.getWidth(),
                        canvas.getHeight()),
                layerPaint,
                Canvas.ALL_SAVE_FLAG);
        // Children must be drawn into the layer before the corners are cleared; in the reverse
        // order they would cover the cutouts.
        super.dispatchDraw(saveCanvas);
        drawTopLeftCorner(saveCanvas);
        drawTopRightCorner(saveCanvas);
        drawBottomLeftCorner(saveCanvas);
        drawBottomRightCorner(saveCanvas);
        // Pops the layer and draws it through layerPaint, whose null transfer mode means ordinary
        // source-over blending.
        canvas.restore();
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            final float cornerRadius = typedArray.getDimension(R.styleable.RoundAngleFrameLayout_raf_radius, 0f);
            mTopLeftRadius = cornerRadius;
            mTopRightRadius = cornerRadius;
            mBottomLeftRadius = cornerRadius;
            mBottomRightRadius = cornerRadius;
            typedArray.recycle();
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, so this opaque fill
        // erases pixels instead of painting, and its white color never shows.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

}
