/*
 * A horizontal slider view that draws tick lines and a circular thumb, and reports the thumb
 * position as a percentage of the view width when the finger lifts. Moves only reposition the
 * thumb and redraw. On ACTION_UP the press length picks either the tap callback or the drag
 * callback. clampPosition keeps the thumb at least 100px from either edge and runs on every draw,
 * move and release.
 */
package com.ss.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import kotlin.jvm.functions.Function1

/**
 * 自定义进度条，带刻度线
 */
class CustomLineSeekBar(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    // 用于绘制的中心位置
    private var position = 0f

    // 进度的当前值
    var progressValue = 0f

    // 进度最小值
    var min = 0f

    // 进度最大值
    var max = 0f

    // 进度的步长值
    var step = 0f

    private var onMoveAction: Function1<Float, Unit>? = null
    private var onClickAction: Function1<Float, Unit>? = null

    var mWidth = 0f
    var mHeight = 0f

    // 时间标记，达到区分点击和移动的作用
    private var pressTime: Long = 0
    /**
     * Horizontal margin in pixels on both sides; ticks and thumb stay between padding and mWidth -
     * padding.
     */
    private val padding = 100f

    private var linePaint: Paint = Paint()
    private var thumbPaint: Paint = Paint()

    init {
        linePaint.style = Paint.Style.FILL
        linePaint.textSize = 30f
        linePaint.strokeWidth = 10f
        linePaint.color = Color.RED

        thumbPaint.style = Paint.Style.FILL
        thumbPaint.textSize = 30f
        thumbPaint.strokeWidth = 10f
        thumbPaint.color = Color.GREEN

        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * If mWidth is under 200 the two bounds cross and the upper bound wins: at width 150 every
     * position becomes 50.
     */
    private fun clampPosition() {
        if (position < padding) {
            position = padding
        }
        if (position > mWidth - padding) {
            position = mWidth - padding
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The thumb radius is half the smaller side, so on a wide bar the thumb fills the full
        // view height.
        val r: Float = Math.min(mWidth, mHeight) / 2f
        clampPosition()

        val curPosition = position
        val baseHeight = mHeight / 2

        val total = 32
        // The padded span is split into 32 equal intervals. Every 8th tick (index divisible by
        // 32/4) runs the full height; the rest are inset 20px at top and bottom. Example: width
        // 1000 gives an interval of 25 and full-height ticks at x 100, 300, 500, 700 and 900.
        val interval = (mWidth - 2 * padding) / total
        var x = padding
        var index = 0
        // 间隔为 0 时不绘制刻度，避免死循环
        while (interval > 0 && x <= mWidth - padding) {
            if (index % (total / 4) == 0) {
                canvas.drawLine(x, 0f, x, mHeight, linePaint)
            } else {
                canvas.drawLine(x, 20f, x, mHeight - 20, linePaint)
            }
            x += interval
            index++
        }
        canvas.drawCircle(curPosition, baseHeight.toFloat(), r, thumbPaint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            mWidth = w.toFloat()
            mHeight = h.toFloat()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> pressTime = Calendar.getInstance().timeInMillis
            MotionEvent.ACTION_MOVE -> {
                position = event.x
                clampPosition()
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val upTime = Calendar.getInstance().timeInMillis
                // 时长在 200ms 内即认为是点击事件
                if (upTime - pressTime < 200) {
                    handleTap(event)
                } else {
                    handleDragEnd(event)
                }
            }
        }
        // Returning true claims the gesture from ACTION_DOWN onward, so the MOVE and UP events
        // keep arriving here.
        return true
    }

    private fun handleDragEnd(event: MotionEvent) {
        position = event.x
        clampPosition()
        // The percentage is taken over the whole width, not the padded span. Example: at width
        // 1000, a release at x 50 clamps to 100 and gives 10; a release at x 980 clamps to 900 and
        // gives 90.
        progressValue = position.times(100).div(mWidth)
        if (onMoveAction != null) {
            onMoveAction!!.invoke(progressValue)
        }
    }


    private fun handleTap(event: MotionEvent) {
        position = event.x
        clampPosition()
        progressValue = position.times(100).div(mWidth)
        if (onClickAction != null) {
            onClickAction!!.invoke(progressValue)
        }
    }

    fun setOnClickAction(onAction: Function1<Float, Unit>) {
        onClickAction = onAction
    }

    fun setOnMoveAction(onAction: Function1<Float, Unit>) {
        onMoveAction = onAction
    }

    companion object {
    }
}
