package animator;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Base of the view animations: a subclass fills animatorSet in animate(view), and start plays it
 * with the duration, interpolator and listener set here.
 */
public abstract class ViewAnimator {

    public AnimatorSet animatorSet = new AnimatorSet();
    private long duration = 1000L;
    private TimeInterpolator interpolator;
    private Listener listener;

    public abstract void animate(View view);

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start(View view) {
        animatorSet = new AnimatorSet();
        animate(view);
        animatorSet.setDuration(duration);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    /**
     * Callbacks of the whole set; override only the ones needed.
     */
    public static class Listener extends AnimatorListenerAdapter {
    }
}
