/*
 * A RelativeLayout that inflates a MotionLayout-based progress bar, drives its transition from
 * setProgress and shows the matching percent text. It fires onAction when the transition completes
 * in the end state, and its transition listener hides the progress view at the very start of the
 * transition.
 */
package com.ss.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ss.baseui.R
import com.ss.common.util.FormatUtils

class CustomProgressBar(context: Context?, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {

    private lateinit var motionLayout: MotionLayout
    private lateinit var progressView: View
    private lateinit var progressText: TextView
    var onAction: (() -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.operation_ugv_v2_custom_progress_bar_start, this)
        motionLayout = findViewById<View>(R.id.motionLayout) as MotionLayout
        progressView = findViewById(R.id.v_progress)
        progressText = findViewById(R.id.tv_progress_text)
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // Below 10% of the transition the progress view is invisible: setProgress(0.05f)
                // hides it and 0.1f shows it.
                if (progress < 0.1) {
                    progressView.visibility = View.INVISIBLE
                } else {
                    progressView.visibility = View.VISIBLE
                }
            }

            override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }

            override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    // The callback fires only when the completed state id equals this layout
                    // resource id; any other state does nothing.
                    R.layout.operation_ugv_v2_custom_progress_bar_end -> {
                        if (onAction != null) onAction?.invoke()
                    }
                    else -> {
                    }
                }
            }

        })
    }

    fun setProgress(progress: Float) {
        motionLayout.setProgress(progress)
        // progress is the MotionLayout fraction and is scaled by 100 before formatting, so 0.456
        // passes 45.6 to FormatUtils.formatInteger, which then gets a "%" appended.
        progressText.text = FormatUtils.formatInteger(progress * 100) + "%"
    }

    /**
     * Same effect as assigning onAction; a later call replaces the earlier callback.
     */
    fun setCallback(function: () -> Unit) {
        onAction = function
    }

}
