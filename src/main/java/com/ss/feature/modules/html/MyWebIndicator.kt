/*
 * Shows a fixed-size, centered ProgressBar as the page-loading indicator for an AgentWeb view. The
 * init block creates the bar and adds it using offerLayoutParams. show and hide then switch its
 * visibility, and progress values have no effect on what is drawn.
 */
package com.ss.feature.modules.html

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.BaseIndicatorView

/**
 * 自定web loading
 */
@SuppressLint("UseCompatLoadingForDrawables")
class MyWebIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : BaseIndicatorView(context, attrs, defStyleAttr) {
    /**
     * 此view将作为Indicator的子View 添加到当前布局
     */
    var progressBar: ProgressBar? = null

    init {
        progressBar = ProgressBar(context)
        addView(
            progressBar,
            offerLayoutParams()
        )
    }

    /**
     * Width and height are both 35 dp converted to pixels with AgentWebUtils.dp2px. CENTER gravity
     * places the bar in the middle of the indicator's frame.
     */
    override fun offerLayoutParams(): FrameLayout.LayoutParams {
        val lp = FrameLayout.LayoutParams(
            AgentWebUtils.dp2px(
                getContext(),
                35f
            ), AgentWebUtils.dp2px(
                getContext(),
                35f
            )
        )
        lp.gravity = Gravity.CENTER
        return lp
    }

    override fun show() {
        visibility = VISIBLE
        if (null != progressBar) {
            progressBar!!.visibility = VISIBLE
        }
    }

    /**
     * Only the bar is set to GONE; the indicator's own visibility stays as it is, while show sets
     * both to VISIBLE.
     */
    override fun hide() {
        if (null != progressBar) {
            progressBar!!.visibility = GONE
        }
    }

    override fun setProgress(newProgress: Int) {
    }
}
