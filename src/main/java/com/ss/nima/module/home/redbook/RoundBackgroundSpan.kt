/*
 * Paints a rounded rectangle of a fixed color behind each line the span covers. It swaps the paint
 * color for the fill and puts it back afterwards, so text drawn next keeps its own color.
 */
package com.ss.nima.module.home.redbook

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineBackgroundSpan

/**
 * 设置圆角背景
 * @param radius  圆角半径
 * @param color  背景色
 */
class RoundBackgroundSpan(var radius: Float, var color: Int) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val color = paint.color
        paint.color = this.color
        // 设置是否抗锯齿
        paint.isAntiAlias = true
        // Ascent is negative and descent is positive, so the box extends above top and below
        // bottom.
        val rectF = RectF(left.toFloat(), top + paint.ascent(), right.toFloat(), bottom + paint.descent())
        // 绘制圆角背景
        canvas.drawRoundRect(rectF, radius, radius, paint)
        paint.color = color
    }
}
