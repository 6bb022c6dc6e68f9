/*
 * A RelativeLayout container that paints a rounded-rectangle fill behind its children and, when a
 * shadow radius is set, a blurred shadow shape as its background. The init block reads colours,
 * per-corner radii, shadow offset, radius and colour from XML attributes, then lets a positive
 * total corner override all four corners. onSizeChanged records the size in w and h and rebuilds
 * the shadow bitmap for that size. dispatchDraw then draws the fill from w and h before the
 * children, using the same corner radii and the same shadowRadius inset as the shadow.
 */
package com.ss.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.ss.baseui.R

class CircleRectShadowView(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    /**
     * Fill paint for the background colour, set up once in init and reused by every dispatchDraw.
     */
    private lateinit var mPaint: Paint

    // 背景颜色
    private var color: Int = 0

    // 左上角圆角半径
    private var topLeftCorner = 0

    // 右上角圆角半径
    private var topRightCorner = 0

    // 左下角圆角半径
    private var bottomLeftCorner = 0

    // 右下角圆角半径
    private var bottomRightCorner = 0

    // 阴影偏移
    private var shadowX = 0

    // 阴影y偏移
    private var shadowY = 0

    // 阴影半径
    private var shadowRadius = 0

    // 阴影颜色
    private var shadowColor = Color.WHITE

    // 四个角圆角相同的圆角
    private var totalCorner = 0

    /**
     * w and h hold the last positive size from onSizeChanged; dispatchDraw reads them, so both
     * stay 0 until the first size change.
     */
    var w = 0f

    var h = 0f

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mPaint = Paint()
        val a = context.obtainStyledAttributes(
            attributeSet, R.styleable.CircleRectShadowView, 0, 0
        )
        // Missing attributes keep the field defaults: colour 0 (a fully transparent fill), radii
        // and offsets 0, and a white shadow.
        color = a.getColor(R.styleable.CircleRectShadowView_day_default_color, color)
        mPaint.color = color
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 2f
        topLeftCorner =
            a.getDimensionPixelOffset(R.styleable.CircleRectShadowView_top_left_corner, topLeftCorner)
        topRightCorner =
            a.getDimensionPixelOffset(R.styleable.CircleRectShadowView_top_right_corner, topRightCorner)
        bottomLeftCorner = a.getDimensionPixelOffset(
            R.styleable.CircleRectShadowView_bottom_left_corner,
            bottomLeftCorner
        )
        bottomRightCorner = a.getDimensionPixelOffset(
            R.styleable.CircleRectShadowView_bottom_right_corner,
            bottomRightCorner
        )
        shadowX =
            a.getDimensionPixelOffset(R.styleable.CircleRectShadowView_shadow_x, shadowX)
        shadowY =
            a.getDimensionPixelOffset(R.styleable.CircleRectShadowView_shadow_y, shadowY)
        shadowColor = a.getColor(R.styleable.CircleRectShadowView_shadow_color, shadowColor)
        shadowRadius =
            a.getDimensionPixelOffset(R.styleable.CircleRectShadowView_shadow_radius, shadowRadius)
        totalCorner =
            a.getDimensionPixelOffset(R.styleable.CircleRectShadowView_total_corner, totalCorner)
        a.recycle()
        // Runs after every attribute is read, so a positive total corner replaces any per-corner
        // value from XML.
        applyTotalCorner()
    }

    /**
     * 创建阴影效果的bitmap
     *
     * @param width        bitmap宽
     * @param height       bitmap高
     * @param shadowRadius 阴影radius
     * @param shadowX      阴影x
     * @param shadowY      阴影y
     * @param shadowColor  阴影颜色
     * @return 需要设置的阴影的bitmap
     */
    private fun createShadowBitmap(
        width: Int, height: Int,
        shadowRadius: Float, shadowX: Int,
        shadowY: Int, shadowColor: Int
    ): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the area outside the shape stays transparent and
        // the blurred edge blends with what lies behind the view.
        val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        val paint = Paint()
        val shadowRect = RectF(
            shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius
        )
        // The shape is inset by shadowRadius on every side, then shrunk by the absolute offset on
        // both sides of each axis whatever its sign. Example: a 200x100 bitmap with radius 10,
        // shadowX 4 and shadowY -6 gives left 14, top 16, right 186, bottom 84.
        if (shadowY > 0) {
            shadowRect.top = shadowRect.top + shadowY
            shadowRect.bottom = shadowRect.bottom - shadowY
        } else if (shadowY < 0) {
            shadowRect.top = shadowRect.top + Math.abs(shadowY)
            shadowRect.bottom = shadowRect.bottom - Math.abs(shadowY)
        }
        if (shadowX > 0) {
            shadowRect.left = shadowRect.left + shadowX
            shadowRect.right = shadowRect.right - shadowX
        } else if (shadowX < 0) {
            shadowRect.left = shadowRect.left + Math.abs(shadowX)
            shadowRect.right = shadowRect.right - Math.abs(shadowX)
        }
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = shadowColor
        // In the layout editor preview no shadow layer is set, so only the solid shape in the
        // shadow colour is drawn.
        if (!isInEditMode) {
            paint.setShadowLayer(
                shadowRadius, shadowX.toFloat(),
                shadowY.toFloat(), shadowColor
            )
        }
        val path = Path()
        //外层圆角的半径
        val outRadii = floatArrayOf(
            topLeftCorner.toFloat(), topLeftCorner.toFloat(), topRightCorner.toFloat(),
            topRightCorner.toFloat(), bottomRightCorner.toFloat(), bottomRightCorner.toFloat(),
            bottomLeftCorner.toFloat(), bottomLeftCorner.toFloat()
        )
        path.reset()
        // addRoundRect takes x and y radius pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left), which is why each corner value appears twice in that order.
        path.addRoundRect(shadowRect, outRadii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        path.reset()
        return bm
    }

    /**
     * 四个角都是一个圆角
     */
    private fun applyTotalCorner() {
        // Only a positive total corner applies; 0 or a negative value keeps the four per-corner
        // radii.
        if (totalCorner > 0) {
            topLeftCorner = totalCorner
            topRightCorner = totalCorner
            bottomLeftCorner = totalCorner
            bottomRightCorner = totalCorner
        }
    }

    /**
     * 更新背景
     */
    private fun updateBackground(width: Int, height: Int) {
        // Each call builds a new bitmap and sets it as the background drawable, replacing the
        // previous one.
        val shadowBitmap =
            createShadowBitmap(width, height, shadowRadius.toFloat(), shadowX, shadowY, shadowColor)
        val drawable = BitmapDrawable(resources, shadowBitmap)
        background = drawable
    }


    /**
     * Drawing the fill before super.dispatchDraw puts it under the child views; its size comes
     * from w and h, not from the canvas.
     */
    @SuppressLint("DrawAllocation")
    public override fun dispatchDraw(canvas: Canvas) {
        // The fill uses the same shadowRadius inset as the shadow rect, but not the offset shrink.
        // The corners use the per-corner radii, the same as the shadow.
        val canvasRect = RectF()
        canvasRect.left = shadowRadius.toFloat()
        canvasRect.top = shadowRadius.toFloat()
        canvasRect.right = w - shadowRadius
        canvasRect.bottom = h - shadowRadius
        val fillPath = Path()
        fillPath.addRoundRect(
            canvasRect, floatArrayOf(
                topLeftCorner.toFloat(), topLeftCorner.toFloat(), topRightCorner.toFloat(),
                topRightCorner.toFloat(), bottomRightCorner.toFloat(), bottomRightCorner.toFloat(),
                bottomLeftCorner.toFloat(), bottomLeftCorner.toFloat()
            ), Path.Direction.CW
        )
        canvas.drawPath(fillPath, mPaint)
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measuredWidth + paddingLeft + paddingRight + shadowRadius * 2,
            measuredHeight + paddingTop + paddingBottom + shadowRadius * 2
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            this.w = w.toFloat()
            this.h = h.toFloat()
            println("宽：" + w + " 高：" + h)
        }
        // With shadowRadius 0 no bitmap is built and this class sets no background, so only the
        // fill from dispatchDraw shows.
        if (w > 0 && h > 0 && shadowRadius > 0) {
            updateBackground(w, h)
        }
    }
}
