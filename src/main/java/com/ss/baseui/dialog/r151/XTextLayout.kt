/*
 * A RelativeLayout that draws its own rounded-rectangle background and a single line of bold,
 * centred text. The fill colour is chosen from the enabled and active state. dispatchDraw paints
 * the background first, then the child views, then the text on top. Touch handling marks the view
 * active while it is pressed and calls onButtonClick when a press ends within 200 ms and the view
 * is enabled.
 */
package com.ss.baseui.dialog.r151

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.ss.baseui.R
import com.ss.common.util.FontTextUtils
import java.util.Calendar
import kotlin.math.ceil

class XTextLayout : RelativeLayout {
    companion object {}

    /**
     * No attributes are read here, so the colours stay 0 (transparent), the text is empty and the
     * corners are square until they are set in code.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        textPaint.isAntiAlias = true
        updateShape()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textPaint.isAntiAlias = true
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XTextLayout, 0, 0)
        active = typedArray.getBoolean(R.styleable.XTextLayout_x_layout_active, false)
        enabled = typedArray.getBoolean(R.styleable.XTextLayout_x_layout_enable, true)
        text = FontTextUtils.safeString(typedArray.getString(R.styleable.XTextLayout_x_layout_text))
        textColor = typedArray.getColor(R.styleable.XTextLayout_x_layout_text_color, Color.BLACK)
        // Defaults are 16dp for the text size and 8dp for the radius.
        textSize = typedArray.getDimension(R.styleable.XTextLayout_x_layout_text_size, dp(16F))
        radius = typedArray.getDimension(R.styleable.XTextLayout_x_layout_radius, dp(8F))
        activeColor = typedArray.getColor(R.styleable.XTextLayout_x_layout_color_active, Color.WHITE)
        unActiveColor = typedArray.getColor(R.styleable.XTextLayout_x_layout_color_un_active, Color.WHITE)
        // The default disabled colour 0 is fully transparent.
        disableColor = typedArray.getColor(R.styleable.XTextLayout_x_layout_color_disable, 0)
        // The fallback is the field's current value, 0, so a corner that is not set stays square.
        topLeftCorner = typedArray.getDimension(R.styleable.XTextLayout_x_layout_top_left_corner, topLeftCorner)
        topRightCorner = typedArray.getDimension(R.styleable.XTextLayout_x_layout_top_right_corner, topRightCorner)
        bottomLeftCorner = typedArray.getDimension(R.styleable.XTextLayout_x_layout_bottom_left_corner, bottomLeftCorner)
        bottomRightCorner = typedArray.getDimension(R.styleable.XTextLayout_x_layout_bottom_right_corner, bottomRightCorner)
        typedArray.recycle()

        isEnabled = enabled

        // A positive radius overrides all four corner attributes, and radius defaults to 8dp, so
        // per-corner values only take effect when the radius is set to 0 explicitly.
        if (radius > 0) {
            topLeftCorner = radius
            topRightCorner = radius
            bottomLeftCorner = radius
            bottomRightCorner = radius
        }

        updateShape()
    }

    /**
     * Assigning these does not invalidate the view; the new values appear on the next draw.
     */
    var text = ""
    var textColor = 0
    var textSize = 0F
    var radius = 0F

    var activeColor = 0
    var unActiveColor = 0
    var disableColor = 0

    var active = false
    /**
     * Copied into isEnabled once in the constructor; later enabled-state changes go through
     * isEnabled.
     */
    private var enabled = true

    private var topLeftCorner = 0F
    private var topRightCorner = 0F
    private var bottomLeftCorner = 0F
    private var bottomRightCorner = 0F

    private lateinit var mShapeDrawable: ShapeDrawable
    var onButtonClick: (() -> Unit)? = null
    private var lastTouchTime = 0L

    private fun updateShape() {
        // RoundRectShape expects an x/y radius pair for each corner, going clockwise from
        // top-left.
        val radii = floatArrayOf(
            topLeftCorner, topLeftCorner,
            topRightCorner, topRightCorner,
            bottomRightCorner, bottomRightCorner,
            bottomLeftCorner, bottomLeftCorner
        )
        mShapeDrawable = ShapeDrawable(RoundRectShape(radii, null, null))
        // drawBackground repeats this colour choice on every draw, so state changes made after the
        // shape is built still show.
        if (isEnabled) {
            if (active) {
                mShapeDrawable.paint.color = activeColor
            } else {
                mShapeDrawable.paint.color = unActiveColor
            }
        } else {
            mShapeDrawable.paint.color = disableColor
        }
        mShapeDrawable.paint.style = Paint.Style.FILL
        mShapeDrawable.paint.isAntiAlias = true
    }

    private val textPaint = Paint()
    private fun drawText(canvas: Canvas) {
        val mTextPaint = textPaint
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mTextPaint.color = textColor
        mTextPaint.textSize = textSize

        val mControlCenterView = PointF(measuredWidth / 2F, measuredHeight / 2F)
        val mDrawFrame = RectF(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())
        val fontMetrics = mTextPaint.fontMetrics
        // The text box is centred vertically. For example, with top -20, bottom 5 and centerY 50,
        // the baseline is 50 + 12.5 - 5 = 57.5, and the glyphs span 37.5 to 62.5.
        val baseLine = (mDrawFrame.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom))
        // Uses the sum of rounded-up glyph widths, so the text can sit slightly left of its exact
        // centre.
        val measureText = measureText(mTextPaint, text)
        canvas.drawText(text, mControlCenterView.x - measureText / 2F, baseLine, mTextPaint)
    }

    private fun drawBackground(canvas: Canvas) {
        val mDrawFrame = Rect(0, 0, measuredWidth, measuredHeight)
        if (isEnabled) {
            if (active) {
                mShapeDrawable.paint.color = activeColor
            } else {
                mShapeDrawable.paint.color = unActiveColor
            }
        } else {
            mShapeDrawable.paint.color = disableColor
        }
        mShapeDrawable.bounds = mDrawFrame
        mShapeDrawable.draw(canvas)
    }

    /**
     * The background goes under the children and the text over them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawBackground(canvas)
        super.dispatchDraw(canvas)
        drawText(canvas)
    }

    /**
     * Each glyph width is rounded up before it is added; for example, widths 5.2 and 3.1 give 6 +
     * 4 = 10. A null or empty string measures 0.
     */
    private fun measureText(paint: Paint, measureString: String?): Int {
        var runningWidth = 0
        if (measureString != null && measureString.isNotEmpty()) {
            val length = measureString.length
            val widths = FloatArray(length)
            paint.getTextWidths(measureString, widths)
            for (j in 0 until length) {
                runningWidth += ceil(widths[j]).toInt()
            }
        }
        return runningWidth
    }

    private fun notifyButtonClick() {
        if (isEnabled) {
            onButtonClick?.invoke()
        }
    }

    /**
     * Rebuilds the shape because the radii are fixed when the ShapeDrawable is created.
     */
    fun setCorners(topCorners: Float, bottomCorners: Float) {
        topLeftCorner = topCorners
        topRightCorner = topCorners
        bottomLeftCorner = bottomCorners
        bottomRightCorner = bottomCorners
        updateShape()
        this.invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // Returning true keeps the later move, up and cancel events coming to this view.
            MotionEvent.ACTION_DOWN -> {
                active = true
                this.invalidate()
                lastTouchTime = Calendar.getInstance().timeInMillis
                true
            }
            MotionEvent.ACTION_UP -> {
                active = false
                this.invalidate()
                val diff: Long = Calendar.getInstance().timeInMillis - lastTouchTime
                // Only a press shorter than 200 ms counts as a click; for example, a 250 ms hold
                // only clears the active state.
                if (diff < 200) {
                    notifyButtonClick()
                }
                super.onTouchEvent(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                active = false
                this.invalidate()
                super.onTouchEvent(event)
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * Converts dp to pixels and adds 0.5 but keeps the Float; for example, at density 2, 16dp
     * gives 32.5.
     */
    private fun dp(value: Float): Float = value * context.resources.displayMetrics.density + 0.5f
}
