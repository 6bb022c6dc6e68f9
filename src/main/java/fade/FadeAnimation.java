package fade;

import android.animation.ObjectAnimator;
import android.view.View;

import animator.ViewAnimator;

/**
 * Fades the view in from transparent.
 */
public class FadeAnimation extends ViewAnimator {

    @Override
    public void animate(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
