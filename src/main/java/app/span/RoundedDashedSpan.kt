/*
 * Reserves width pixels in a line and draws a dashed, rounded outline in color there, without
 * drawing the covered text; color and width start at 0, so until they are set the span takes no
 * space.
 */
package app.span

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.ss.common.BaseContextApplication
import com.ss.common.util.DensityUtil

class RoundedDashedSpan : ReplacementSpan() {
    //虚线颜色 底层背景颜色
    var color: Int = 0

    //圆角
    var radius: Int = DensityUtil.dpToPx(BaseContextApplication.getAppContext(), 8f)

    //线框宽度
    val strokeWidth: Int = DensityUtil.dpToPx(BaseContextApplication.getAppContext(), 0.5f)

    //设置虚线背景宽度
    var width = 0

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
        // Dashes of 10 px alternate with 8 px gaps; the passed paint is changed in place, so it
        // keeps this effect, color and stroke style after draw returns.
        val pathEffect = DashPathEffect(floatArrayOf(10f, 8f), 0f)
        paint.pathEffect = pathEffect
        paint.style = Paint.Style.STROKE

        // The rectangle spans width pixels from x and runs from the baseline y down by
        // strokeWidth, which is 0.5 dp in pixels.
        val rect = RectF(x, y.toFloat(), x + width, y + strokeWidth.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        return width
    }
}
