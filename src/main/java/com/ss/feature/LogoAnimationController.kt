/*
 * Plays an intro sequence on a logo and four title views and blocks the back key while it runs.
 * playIntroAnimation fades the logo in over 1500 ms. At the same time it starts, on the first
 * three titles, a slide-left, a slide-right and a slide-up, and on the fourth a fade, each lasting
 * 3000 ms. Only the fourth title's fade listener marks the animation ended and releases the back
 * block; the logo's listener does nothing. clearViews cancels every animator that has been
 * created.
 */
package com.ss.feature

import android.animation.Animator
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import animator.ViewAnimator
import animation.SlideLeftAnimation
import animation.SlideRightAnimation
import animation.SlideUpAnimation
import app.base.ActivityDelegate
import com.ss.base.common.BaseActivity
import fade.FadeAnimation

/**
 * Logo fade-in followed by the four title animations.
 */
class LogoAnimationController(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {
    /**
     * Set to true through setAnimationEnded when the fourth title's fade finishes.
     */
    private var animationEnded: Boolean = false

    /* Back key is blocked while the intro animation runs */
    private var blockBack: Boolean = false
    private var fadeInAnimator: FadeAnimation? = null

    private var titleAnimator1: SlideLeftAnimation? = null

    private var titleAnimator2: SlideRightAnimation? = null

    private var titleAnimator3: SlideUpAnimation? = null
    private var endAnimator: FadeAnimation? = null

    override fun clearViews() {
        super.clearViews()
        // Safe calls are needed because every animator stays null until playIntroAnimation has
        // run.
        fadeInAnimator?.cancel()
        endAnimator?.cancel()
        titleAnimator1?.cancel()
        titleAnimator2?.cancel()
        titleAnimator3?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key while blockBack is set; every other key, and back
        // once the block is released, goes to the superclass.
        return if (keyCode == KeyEvent.KEYCODE_BACK && blockBack) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun playIntroAnimation() {
        // Each view must exist in the activity's layout; the !! throws NullPointerException if
        // findView returns null.
        val logo: View = findView(R.id.iv_logo)!!
        val title1: View = findView(R.id.tv_title_1)!!
        val title2: View = findView(R.id.tv_title_2)!!
        val title3: View = findView(R.id.tv_title_3)!!
        val title4: View = findView(R.id.tv_title_4)!!

        blockBack = true
        logo.alpha = 0f

        fadeInAnimator = FadeAnimation()
        fadeInAnimator?.setDuration(1500L)
        fadeInAnimator?.setListener(AnimationEndListener())
        fadeInAnimator?.start(logo)
        // The titles start at once rather than after the logo fade, because the logo's listener
        // has an empty body.
        startTitleAnimations(title1, title2, title3, title4)
    }

    fun startTitleAnimations(title1: View, title2: View, title3: View, title4: View) {
        titleAnimator1 = SlideLeftAnimation()
        titleAnimator1?.setDuration(3000)
        titleAnimator1?.start(title1)

        titleAnimator2 = SlideRightAnimation()
        titleAnimator2?.setDuration(3000)
        titleAnimator2?.start(title2)

        titleAnimator3 = SlideUpAnimation()
        titleAnimator3?.setInterpolator(AccelerateDecelerateInterpolator())
        titleAnimator3?.setDuration(3000)
        titleAnimator3?.start(title3)

        endAnimator = FadeAnimation()
        endAnimator?.setDuration(3000)
        // All title animations start together with 3000 ms durations, so this end callback marks
        // the close of the sequence. It is the only place that clears blockBack, so if this fade
        // is cancelled before it ends, back stays blocked unless the listener still fires.
        endAnimator?.setListener(object : ViewAnimator.Listener() {
            override fun onAnimationEnd(animation: Animator) {
                setAnimationEnded(true)
                blockBack = false
            }
        })
        endAnimator?.start(title4)
    }

    fun setAnimationEnded(value: Boolean) {
        animationEnded = value
    }

    /**
     * No-op listener attached to the logo fade.
     */
    class AnimationEndListener : ViewAnimator.Listener() {
        override fun onAnimationEnd(animation: Animator) {}
    }
}
