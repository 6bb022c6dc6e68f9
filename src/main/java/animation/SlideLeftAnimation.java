/*
 * Fills the inherited animatorSet so that the view slides in from the left and fades in at the
 * same time.
 */
package animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import animator.ViewAnimator;

/**
 * Slides the view in from the left while fading it in.
 */
public class SlideLeftAnimation extends ViewAnimator {

    @Override
    public void animate(View view) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // The start offset is 250 dp converted to pixels and made negative, so the view begins
        // left of its laid-out place. At density 2.0 it moves from -500 px to 0, and alpha rises
        // from 0.2 rather than 0.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", -250f*displayMetrics.density, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f)
        );
    }
}
