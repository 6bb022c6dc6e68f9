/*
 * Draws its text range in the span's color and logs the range on each draw; the width it reserves
 * is the measured width of the full range, while drawing leaves out two characters at each end.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import logging.Logger

class LoggingSpan(var color: Int, var mText: String) : ReplacementSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.isFakeBoldText = true
        tp.style = Paint.Style.FILL_AND_STROKE
        tp.color = color
    }


    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        paint.color = color
        paint.isAntiAlias = true
        //获取当前文字总长度
        Logger.log("当前text=> 文本总长度：" + text.length + " start： " + start + " end：" + end)
        // For start 3 and end 10, characters 5 to 7 are drawn, beginning at x on the baseline y.
        canvas.drawText(text, start + 2, end - 2, x, y.toFloat(), paint)
    }
}
