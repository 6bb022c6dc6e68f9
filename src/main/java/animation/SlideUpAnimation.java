/*
 * Fills the inherited animatorSet so that the view slides up into place and fades in at the same
 * time.
 */
package animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import animator.ViewAnimator;

/**
 * Slides the view in from below while fading it in.
 */
public class SlideUpAnimation extends ViewAnimator {

    @Override
    public void animate(View view) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // A positive translationY starts the view below its laid-out place by 250 dp in pixels. At
        // density 2.0 it moves from 500 px to 0, and alpha rises from 0.2 rather than 0.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 250f*displayMetrics.density, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f)
        );
    }
}
