/*
 * Draws a pie chart from a list of TaskInfo, using each item's taskId as that slice's weight.
 * setData stores the list, then updateAngles writes three derived values back into each item: a
 * palette colour into status, the slice's fraction into speed, and its sweep angle into progress.
 * invalidate then triggers onDraw. onDraw centres the chart using the size recorded in
 * onSizeChanged, draws contiguous wedges and puts each item's url as a label inside its wedge.
 */
package com.ss.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.card.TaskInfo
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

open class StatisticsTrackView : View {


    private lateinit var paint: Paint
    private var data: List<TaskInfo>? =  null
    var w: Float = 0f
    private var h: Float = 0f
    private lateinit var rectF: RectF;
    /**
     * Slice i takes colors[i % 5], so a sixth item reuses BLUE.
     */
    private val colors = intArrayOf(Color.BLUE, Color.DKGRAY, Color.CYAN, Color.RED, Color.GREEN)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initPaint()
    }

    /**
     * Worked example: taskIds 1 and 3 give k = 4, so the shares are 0.25 and 0.75 and the sweeps
     * are 90 and 270 degrees. A null or empty list returns early and leaves every item unchanged.
     */
    private fun updateAngles() {
        if (data == null || data!!.size == 0) return
        var k: Float = 0f
        for (i in 0 until data!!.size) {
            val item = data!![i]
            k += item.taskId
            item.status = colors[i % colors.size]
        }
        // each slice gets its share of the total and the matching sweep angle in degrees
        data!!.forEach {
            val share = it.taskId / k
            it.speed = share
            it.progress = share * 360
        }

    }

    private fun initPaint() {
        paint = Paint()
        paint.color = Color.WHITE
        // With STROKE style, drawArc draws wedge outlines, not filled wedges; the labels use this
        // same paint.
        paint.style = Paint.Style.STROKE
        paint.textSize = 30f;
        rectF = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moving the origin to the view centre lets the bounding rect sit symmetrically around
        // (0,0); Canvas angles start at 3 o'clock and run clockwise.
        canvas.translate(w / 2, h / 2)
        // The radius is half the shorter side so the circle fits; until onSizeChanged runs, w and
        // h are 0 and nothing visible is drawn.
        val radius= min(w,h)/2
        rectF.set(-radius,-radius, radius,radius)
        var startAngle = 0f
        for (i in 0 until (this.data?.size ?: 0)) {
            val item = this.data!![i]
            paint.color = item.status
            canvas.drawArc(rectF,startAngle,item.progress, true,paint)
            // the label sits halfway along the arc, at half the radius
            val endAngle = startAngle+item.progress/2
            paint.color = Color.BLACK
            val x = (radius/2) * cos(endAngle * Math.PI / 180)
            val y = (radius/2) *sin(endAngle * Math.PI / 180)
            paint.color = Color.YELLOW
            canvas.drawText(item.url, x.toFloat(), y.toFloat(), paint)
            // Each wedge starts where the last ended, so all sweeps together cover 360 degrees.
            startAngle+=item.progress
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w.toFloat()
        this.h = h.toFloat()
    }

    /**
     * Derived angles are computed here, once per call, not in onDraw.
     */
    fun setData(list:List<TaskInfo>?){
        this.data = list

        updateAngles()

        invalidate()
    }
}
