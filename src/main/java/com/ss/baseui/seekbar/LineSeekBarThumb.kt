/*
 * Draws the slider visuals of a LineSeekBar in one of two modes, chosen in onDraw by useLineType.
 * In one mode it draws a rounded track with a filled part and a circular thumb, and in the other a
 * row of long and short tick lines with the thumb. Both place the thumb at innerPadding plus
 * progress times the width left after removing innerPadding from each side. The sizes are cached
 * in onSizeChanged. Each setter stores its value and calls invalidate to schedule a redraw.
 */
package com.ss.baseui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.ss.baseui.R

import util.ArithUtil

class LineSeekBarThumb(context: Context, attr: AttributeSet?) : AppCompatTextView(context, attr) {

    private var tickPaint: Paint = Paint()
    private var thumbPaint: Paint = Paint()
    private var progressPaint: Paint = Paint()
    private var backgroundPaint: Paint = Paint()

    /**
     * Sets the number of long-tick intervals in line mode, with each interval split into 8 gaps.
     */
    private var maxSize = 4
    /**
     * Not clamped when set, so only line mode keeps the thumb inside the padding.
     */
    private var progress: Float = 0f  // 进度（0 到 1）
    private var progressEnd: Float = 0f  // 进度右侧坐标
    private var useLineType = false
    /**
     * Stays 0 until the first positive size arrives, so nothing is laid out before then.
     */
    var mWidth: Float = 0f
    var mHeight: Float = 0f
    private var innerPadding = 0f

    init {
        tickPaint.style = Paint.Style.FILL
        tickPaint.textSize = 30f
        tickPaint.strokeWidth = 5f
        tickPaint.color = Color.parseColor("#1A000000")

        thumbPaint.style = Paint.Style.FILL
        thumbPaint.textSize = 30f
        thumbPaint.strokeWidth = 10f
        thumbPaint.color = Color.parseColor("#FF5E81AC")

        progressPaint.style = Paint.Style.FILL
        progressPaint.textSize = 30f
        progressPaint.strokeWidth = 10f
        progressPaint.color = Color.parseColor("#FF5E81AC")

        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.textSize = 30f
        backgroundPaint.strokeWidth = 10f
        backgroundPaint.color = Color.parseColor("#1A000000")

        // 禁用硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val a =
            context.obtainStyledAttributes(attr, R.styleable.LineSeekBarThumb, 0, 0)
        // Defaults to 16 dp, converted through dpToPx.
        innerPadding = a.getDimension(R.styleable.LineSeekBarThumb_innerPadding, dpToPx(16f))
        a.recycle()
    }


    // 背景矩形（去掉左右内边距后的整个宽度）
    private val backgroundRect: RectF = RectF()
    // 进度矩形（根据进度填充）
    private val progressRect: RectF = RectF()

    private fun drawBar(canvas: Canvas) {
        // Example: width 400, padding 40 and progress 0.5 give 40 + 320 * 0.5 = 200.
        progressEnd = innerPadding + ArithUtil.subtract(mWidth, innerPadding * 2) * progress
        // 进度条高度为 4dp，垂直居中
        val progressTop = ArithUtil.subtract(mHeight, dpToPx(4f)) / 2
        // 更新进度矩形的大小
        progressRect.top = progressTop
        progressRect.left = innerPadding // 左边距
        progressRect.right = progressEnd // 根据进度调整右边距
        progressRect.bottom = ArithUtil.subtract(mHeight, progressTop) // 设置进度条的底边

        // 更新背景矩形的大小
        backgroundRect.top = progressTop
        backgroundRect.left = innerPadding // 左边距
        backgroundRect.right = ArithUtil.subtract(mWidth, innerPadding) // 右边距
        backgroundRect.bottom = ArithUtil.subtract(mHeight, progressTop) // 设置进度条的底边
        // 绘制整个背景矩形（未占用的区域）
        canvas.drawRoundRect(backgroundRect, 12f, 12f, backgroundPaint)
        // 绘制进度矩形（已完成的区域）
        canvas.drawRoundRect(progressRect, 12f, 12f, progressPaint)
        // 绘制圆形滑块
        canvas.drawCircle(progressEnd, mHeight / 2, mHeight / 2, thumbPaint)
    }

    private fun drawLineTicks(canvas: Canvas) {
        // 根据进度计算滑块位置
        progressEnd = innerPadding + ArithUtil.subtract(mWidth, innerPadding * 2) * progress
        // 确保进度不会超出视图范围
        clampProgress()
        // 计算每个刻度的间距（刻度之间的间隔）
        val tickSpacing = ArithUtil.subtract(mWidth, innerPadding * 2 + 0.5f) / (maxSize * 8)

        var x = innerPadding
        val lastX = ArithUtil.subtract(mWidth, x)
        var index = 0  // 刻度的索引

        // 绘制刻度
        while (x <= lastX) {
            // 每隔 8 个刻度绘制一条长刻度，其余绘制短刻度
            if (index % 8 == 0) {
                // Long ticks are inset 4 dp from top and bottom, and short ones 8 dp, so every 8th
                // tick is longer.
                canvas.drawLine(x, dpToPx(4f), x, ArithUtil.subtract(mHeight, dpToPx(4f)), tickPaint)
            } else {
                canvas.drawLine(x, dpToPx(8f), x, ArithUtil.subtract(mHeight, dpToPx(8f)), tickPaint)
            }
            x = ArithUtil.add(x, tickSpacing)
            index++
        }
        canvas.drawCircle(progressEnd, mHeight / 2, mHeight / 2, thumbPaint) // 绘制圆形滑块
    }

    // 将滑块位置限制在左右内边距之间
    private fun clampProgress() {
        // Keeps the thumb centre between innerPadding and width minus innerPadding when progress
        // is outside 0 to 1.
        if (progressEnd < innerPadding) {
            progressEnd = innerPadding
        }
        if (progressEnd > ArithUtil.subtract(mWidth, innerPadding)) {
            progressEnd = ArithUtil.subtract(mWidth, innerPadding)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (useLineType) {
            drawLineTicks(canvas)
        } else {
            drawBar(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes are ignored, so the last positive size stays in use.
        if (w > 0 && h > 0) {
            mWidth = w.toFloat()
            mHeight = h.toFloat()
        }
    }

    fun setProgress(newProgress: Float) {
        this.progress = newProgress
        invalidate()
    }

    fun setMaxSize(newMaxSize: Int) {
        this.maxSize = newMaxSize
        invalidate()
    }

    fun setUseLineType(useLineType: Boolean) {
        this.useLineType = useLineType
        invalidate()
    }

    /**
     * Adds 0.5 but does not round: 16 dp at density 2 gives 32.5.
     */
    fun dpToPx(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density + 0.5f
    }
}
