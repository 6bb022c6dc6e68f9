/*
 * A text view that animates trailing dots after its initial text, cycling through none, one, two
 * and three dots every 400 ms.
 */
package com.ss.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ss.common.util.SafeHandler

class LoadingTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {
    private val timer = SafeHandler()
    private var baseText: String = ""
    private var animationStep: Int = 0

    init {
        // The base text is captured once, here, from XML; each tick rewrites the whole text, so
        // text set later is replaced within 400 ms.
        baseText = this.text.toString()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the handler stops the self-reposting loop, and nothing restarts it if the view
        // is attached again.
        timer.removeCallbacksAndMessages(null)
    }

    @SuppressLint("SetTextI18n")
    private fun startAnimation() {
        timer.postDelayed(
            {
                val step = animationStep
                val index = step % 4
                var suffix = if (step % 4 == 1) "." else ""
                suffix = if (step % 4 == 2) ".." else suffix
                suffix = if (step % 4 == 3) "..." else suffix
                this.text = "$baseText$suffix"
                animationStep++
                startAnimation()
            },
            400
        )
    }
}
