/*
 * Shows a button, and each click runs an accelerating integer animation from 100 to 400 that
 * prints every intermediate value to standard output and drives no view.
 */
package com.ss.nima.samples.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import com.ss.base.common.BaseViewFragment
import com.ss.nima.R
import app.ui.binding.ButtonHandleBinding

class AnimateFragment : BaseViewFragment() {

    private lateinit var binding: ButtonHandleBinding

    override val layoutId: Int = R.layout.layout_animate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here, since onViewCreated reads btnHandle from it.
        binding = ButtonHandleBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnHandle.setOnClickListener { startAnimation(it) }
    }

    private fun startAnimation(v: View) {

        // No duration is set, so ValueAnimator's default applies, and each click builds and starts
        // a new animator, so quick repeated clicks run several at once.
        val valueAnimator = ValueAnimator.ofInt(100, 400).apply {
            // Accelerating means the printed values climb slowly at first and faster near 400.
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue
                println("当前值： $value")
            }
        }
        valueAnimator.start()
    }
}
