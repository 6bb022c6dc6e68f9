/*
 * Rounded text button that paints its own background by state and tells a short tap from a long
 * press. onDraw fills a rounded rectangle in the active color while pressed, the inactive color
 * otherwise, or the disable color when disabled. It then shifts the canvas so the text and a side
 * drawable are centred together. A touch up within 200 ms of down fires the click action. A press
 * held 500 ms, never released and never moved beyond TOUCH_SLOP, fires the long-click action.
 * setEnabled also switches the text color.
 */
package com.ss.baseui.dialog.r151

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.ss.baseui.R
import java.util.Calendar

class XTextButton: AppCompatTextView {
    companion object {
        /**
         * Pixels a finger may move from the down point, on either axis, before the press counts as
         * moved and can no longer become a long press.
         */
        private const val TOUCH_SLOP = 20
    }
    private val backgroundPaint = Paint()
    private var activeColor: Int = 0
    private var unActiveColor: Int = 0
    private var disableColor: Int = 0
    private var disableTextColor: Int = 0
    private var normalTextColor: Int = 0
    private var radius: Float = 0f
    private var pressed: Boolean = false

    /**
     * Reads no styled attributes, so the colors and radius keep their zero defaults and no press
     * runnable is created.
     */
    constructor(context: Context, attributeSet: AttributeSet?, grid: Int) : super(context, attributeSet, grid) {
        backgroundPaint.isAntiAlias = true
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        backgroundPaint.isAntiAlias = true
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.XTextButton,
            0, 0)
        activeColor = typedArray.getColor(R.styleable.XTextButton_xb_layout_color_active, Color.WHITE)
        unActiveColor = typedArray.getColor(R.styleable.XTextButton_xb_layout_color_un_active, Color.RED)
        disableColor = typedArray.getColor(R.styleable.XTextButton_xb_layout_color_disable, Color.TRANSPARENT)
        disableTextColor = typedArray.getColor(R.styleable.XTextButton_xb_text_color_disable, Color.TRANSPARENT)
        radius = typedArray.getDimension(R.styleable.XTextButton_xb_radius, 0f)
        pressed = typedArray.getBoolean(R.styleable.XTextButton_xb_focus, false)
        enabledFlag = typedArray.getBoolean(R.styleable.XTextButton_xb_enable, true)
        typedArray.recycle()
        // The XML text color is saved before isEnabled is set, because setEnabled calls
        // updateTextColor, which needs normalTextColor already filled in.
        normalTextColor = currentTextColor
        isEnabled = enabledFlag
        updateTextColor()
        setupPressRunnable()
    }

    private fun drawBackground(canvas: Canvas) {
        val paint = backgroundPaint
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        if (isEnabled) {
            if (pressed) {
                paint.color = activeColor
            } else {
                paint.color = unActiveColor
            }
        } else {
            paint.color = disableColor
        }
        canvas.drawRoundRect(
            RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()), radius, radius, paint
        )
    }

    /**
     * Example: width 300, text 100 px, drawable padding 8 and drawable width 24 give a drawn width
     * of 132 and a shift of 84, centring text and drawable as one block. With only a right
     * drawable, a right padding of width minus that drawn width is also set.
     */
    private fun layoutCompoundDrawables(canvas: Canvas) {
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        val drawableRight = drawables[2]
        if (drawableLeft != null || drawableRight != null) {
            setGravity(android.view.Gravity.CENTER_VERTICAL)
            val textWidth = paint.measureText(text.toString())

            val drawWdith: Float
            val drawablePadding = compoundDrawablePadding

            if (drawableLeft == null) {
                drawWdith = textWidth + drawablePadding + drawableRight.intrinsicWidth
                setPadding(0, 0, (width - drawWdith).toInt(), 0)
            } else {
                drawWdith = textWidth + drawablePadding + drawableLeft.intrinsicWidth
            }

            val left = ((width - drawWdith) / 2).toFloat()
            canvas.translate(left, 0f)
        } else {
            setGravity(android.view.Gravity.CENTER)
        }
    }

    private var moved: Boolean = false
    /**
     * Number of downs whose press runnable has not run yet.
     */
    private var pendingCount: Int = 0
    private var released: Boolean = false
    private var touchDownX:Int = 0
    private var touchDownY:Int = 0
    private var lastTouchTime:Long = 0
    private var onClickAction: (()->Unit)? = null
    private fun notifyClick() {
        if (isEnabled) {
            onClickAction?.let { it() }
        }
    }

    private var enabledFlag: Boolean = true

    private fun updateTextColor() {
        if (isEnabled) {
            setTextColor(normalTextColor)
        } else {
            setTextColor(disableTextColor)
        }
    }

    private var pressRunnable: Runnable? = null
    private fun setupPressRunnable() {
        pressRunnable = Runnable {
            // 快速连续按下时，只有最后一次按下对应的 pressRunnable 才会触发长按
            pendingCount--
            if (pendingCount > 0) {
                return@Runnable
            }
            // A long press needs the finger still down and within TOUCH_SLOP when the last pending
            // runnable fires, 500 ms after the last down.
            if (!released && !moved) {
                onLongClickAction?.let { it() }
            }
        }
    }

    private var onLongClickAction: (()->Unit)? = null

    fun setOnClickAction(action: (() -> Unit)?) {
        onClickAction = action
    }

    fun setOnLongClickAction(action: (() -> Unit)?) {
        onLongClickAction = action
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        layoutCompoundDrawables(canvas)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                invalidate()
                lastTouchTime = Calendar.getInstance().timeInMillis
                touchDownX = x
                touchDownY = y
                // Example: two downs 100 ms apart set the count to 2. The first runnable brings it
                // to 1 and returns, and the second brings it to 0 and may fire.
                pendingCount++
                released = false
                moved = false
                postDelayed(pressRunnable, 500)
                // Returning true claims the gesture, so the later move, up and cancel events
                // arrive here; those fall through to the TextView handling.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!moved && (Math.abs(touchDownX - x) > TOUCH_SLOP || Math.abs(touchDownY - y) > TOUCH_SLOP)) {
                    moved = true
                }
            }

            MotionEvent.ACTION_UP -> {
                pressed = false
                invalidate()
                // Tap detection uses only elapsed time: an up 150 ms after down clicks even if the
                // finger moved, while 250 ms does not, and notifyClick still requires isEnabled.
                val clickDt = Calendar.getInstance().timeInMillis - lastTouchTime
                if (clickDt < 200) {
                    notifyClick()
                }
                released = true
            }

            // Cancel marks the press released so a pending runnable won't fire the long click, and
            // it never sends a click.
            MotionEvent.ACTION_CANCEL -> {
                pressed = false
                invalidate()
                released = true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTextColor()
    }
}
