/*
 * Maps a float range from minValue to maxValue, in steps of stepValue, onto the integer progress
 * of an inflated SeekBar, and mirrors that progress as a 0 to 1 fraction on a LineSeekBarThumb
 * that does the visible drawing. The range comes from XML attributes in init, or from configure,
 * which reruns setupSeekBar and then setCurrentValue with fromInit true. User drags reach
 * onProgressChanged, while button taps and direct sets go through setCurrentValue, which clamps,
 * converts to progress, moves the thumb and notifies the listener. Touches on the seek bar's
 * parent are re-aimed at the bar's vertical centre, so the bar can be dragged from well above or
 * below it.
 */
package com.ss.baseui.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.ss.baseui.R

import util.ArithUtil
import util.TouchFeedback

class LineSeekBar(context: Context, attr: AttributeSet?) :
    RelativeLayout(context, attr) {

    private lateinit var seekBar: SeekBar
    private lateinit var thumb: LineSeekBarThumb
    private lateinit var increaseView: View
    private lateinit var decreaseView: View
    private lateinit var titleView: TextView
    private lateinit var progressTextView: TextView
    /**
     * Receives the value and a fromInit flag; the flag is false from drags and the buttons, and
     * true when configure makes its call.
     */
    private var valueListener: ((value: Float, fromInit: Boolean) -> Unit)? = null

    /**
     * Step index into the range, from 0 to maxProgress; value = minValue + progress * stepValue.
     */
    private var progress = 0
    private var maxProgress = 0
    private var currentValue: Float = 0f

    private var minValue: Float = 0f
    private var maxValue: Float = 0f
    private var stepValue: Float = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.basecompat_line_seek_bar, this)
        seekBar = findViewById(R.id.seek_bar)
        thumb = findViewById(R.id.v_background)
        increaseView = findViewById(R.id.tv_increase)
        decreaseView = findViewById(R.id.tv_decrease)
        titleView = findViewById(R.id.tv_title)
        progressTextView = findViewById(R.id.tv_progress_text)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val a =
            context.obtainStyledAttributes(attr, R.styleable.LineSeekBar, 0, 0)
        minValue = a.getFloat(R.styleable.LineSeekBar_min_value, 0f)
        // With these defaults maxProgress becomes (100 - 0) / 1 = 100.
        maxValue = a.getFloat(R.styleable.LineSeekBar_max_value, 100f)
        stepValue = a.getFloat(R.styleable.LineSeekBar_step_value, 1f)
        a.recycle()
        // At this point progress is still 0, so currentValue starts at minValue.
        setupSeekBar()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchForwarding(targetView: SeekBar?) {
        if (targetView == null) {
            return
        }
        // The cast throws if the parent is not a ViewGroup, and this replaces any touch listener
        // the parent already had.
        val parent = targetView.parent as ViewGroup
        parent.setOnTouchListener { _, event ->
            // 将触摸事件的 Y 坐标移到 SeekBar 的垂直中心，X 坐标限制在 SeekBar 的宽度内
            val rect = Rect()
            targetView.getHitRect(rect)

            val adjustedEvent =
                if (event.y >= rect.top - 2500 && event.y <= rect.bottom + 2500) {
                    val modifiedY = rect.top + rect.height() / 2.0f
                    // X becomes an offset from the bar's left edge, clamped to the bar width: with
                    // left 40 and width 600, touch x 20 gives 0, 700 gives 600 and 300 gives 260.
                    val modifiedX = when {
                        event.x - rect.left < 0 -> 0f
                        event.x - rect.left > rect.width() -> rect.width().toFloat()
                        else -> event.x - rect.left
                    }
                    // The result of the bar's onTouchEvent on this copy is what the parent
                    // listener returns as handled.
                    MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        modifiedX,
                        modifiedY,
                        event.metaState
                    )
                } else {
                    return@setOnTouchListener false
                }
            // 将事件分发给目标 View
            targetView.onTouchEvent(adjustedEvent)
        }
    }


    fun configure(
        minValue: Float,
        maxValue: Float,
        stepValue: Float,
        value: Float,
        valueListener: ((value: Float, fromInit: Boolean) -> Unit)?
    ) {
        this.minValue = minValue
        this.maxValue = maxValue
        this.stepValue = stepValue
        this.valueListener = valueListener
        setupSeekBar()
        setCurrentValue(value, true)
    }

    /**
     * Can run again through configure; each run re-registers the click, touch and change
     * listeners, which replaces the earlier ones.
     */
    fun setupSeekBar() {
        decreaseView.setOnClickListener {
            decrease()
        }
        increaseView.setOnClickListener {
            increase()
        }
        // Uses the progress left from the previous range, before maxProgress is recomputed below.
        currentValue = progress * stepValue + minValue
        // Example: min 0, max 10 and step 0.5 give maxProgress 20.
        maxProgress = (ArithUtil.subtract(maxValue, minValue) / stepValue).toInt()
        thumb.setMaxSize(4)
        seekBar.max = maxProgress
        attachTouchForwarding(seekBar)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                // The seekBar.progress assignment in setCurrentValue lands here and returns early,
                // so that path notifies the listener only once.
                if (!fromUser) {
                    Log.d("ooo", "非手动触发: $value")
                    return
                }
                TouchFeedback.perform(context)
                progress = value
                // Example: progress 5 of maxProgress 20 gives 0.25 for the thumb.
                val currentProgress = progress.toFloat() / maxProgress.toFloat()
                Log.d("ooo", "当前进度: $progress 当前真实进度: $currentProgress")
                thumb.setProgress(currentProgress)
                // Example: 0 + 0.5 * 5 = 2.5.
                currentValue = ArithUtil.add(minValue, ArithUtil.multiply(stepValue, progress.toFloat()))
                valueListener?.invoke(currentValue, false)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Sends the last value again on release, so the final value reaches the listener
                // twice.
                valueListener?.invoke(currentValue, false)
            }
        })
    }

    fun setProgressText(content: String) {
        // Visibility is only ever switched on here; an empty string leaves a hidden view hidden,
        // and a visible view is never hidden.
        if (progressTextView.visibility != View.VISIBLE && !TextUtils.isEmpty(content)) {
            progressTextView.visibility = View.VISIBLE
        }
        progressTextView.text = content
    }

    fun setTitle(textTitle: String) {
        if (titleView.visibility != View.VISIBLE && !TextUtils.isEmpty(textTitle)) {
            titleView.visibility = View.VISIBLE
        }
        titleView.text = textTitle
    }

    /**
     * Clamps to the range, then truncates to a step: value 2.7 with min 0 and step 0.5 gives 5.4
     * and so progress 5, but currentValue and the listener keep 2.7.
     */
    fun setCurrentValue(value: Float, fromInit: Boolean = false) {
        currentValue = value
        if (currentValue < minValue) {
            currentValue = minValue
        }
        if (currentValue > maxValue) {
            currentValue = maxValue
        }
        progress = (ArithUtil.subtract(currentValue, minValue) / stepValue).toInt()
        seekBar.progress = progress
        val currentProgress = progress.toFloat() / maxProgress.toFloat()
        Log.d("ooo", "当前进度: $progress 当前真实进度: $currentProgress")
        thumb.setProgress(currentProgress)
        valueListener?.invoke(currentValue, fromInit)
    }

    fun getCurrentValue(): Float {
        return currentValue
    }

    fun decrease() {
        // Clamping in setCurrentValue stops this at minValue; the new value is one step below the
        // current one, even if that was not on a step.
        setCurrentValue(ArithUtil.subtract(currentValue, stepValue))
    }

    fun increase() {
        setCurrentValue(ArithUtil.add(currentValue, stepValue))
    }

    fun setUseLineType(boolean: Boolean) {
        thumb.setUseLineType(boolean)
    }
}
