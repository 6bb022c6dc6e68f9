/*
 * Runs a looping animation for a loading indicator and leaves the drawing to subclasses. A
 * ValueAnimator moves linearly from 0 to 1. On each frame it passes the value to setProgress, then
 * asks the owning drawable to redraw through the callback, which in turn calls drawFrame. start
 * resets the subclass state and restarts the loop; stop detaches the frame listener and ends the
 * animator.
 */
package app.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class LoadingDrawableState {
  public final Rect bounds = new Rect();
  public ValueAnimator animator;
  public Drawable.Callback callback;
  public float width;
  public float height;
  public long duration;
  public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      setProgress((Float) animation.getAnimatedValue());
      invalidate();
    }
  };

  public LoadingDrawableState(Context context) {
    // Both sides default to 56 dp in pixels, for example 112.0 at density 2.0.
    width = height = DisplayUtils.dpToPx(context, 56);
    // Read here by initAnimator and again by each start, so a changed duration applies from the
    // next start.
    duration = 1333L;
    initAnimator();
  }

  public final void initAnimator() {
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(updateListener);
  }

  public abstract void setProgress(float value);

  public void addAnimatorListener(Animator.AnimatorListener animatorListener) {
    animator.addListener(animatorListener);
  }

  public abstract void setAlpha(int alpha);

  public abstract void drawFrame(Canvas canvas);

  public final void invalidate() {
    // Needs setCallback to have run first; with a null callback this throws on the first animation
    // frame.
    callback.invalidateDrawable(null);
  }

  public boolean isRunning() {
    return animator.isRunning();
  }

  public abstract void setColorFilter(ColorFilter colorFilter);

  public abstract void resetState();

  public void start() {
    resetState();
    // initAnimator already added it: added twice, stop() would remove only one.
    animator.removeUpdateListener(updateListener);
    animator.addUpdateListener(updateListener);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setDuration(duration);
    animator.start();
  }

  public void stop() {
    // Removing the listener before end keeps the final jump to 1 from reaching setProgress or
    // triggering a redraw.
    animator.removeUpdateListener(updateListener);
    animator.setRepeatCount(0);
    animator.setDuration(0);
    animator.end();
  }

  public void updateBounds(Rect rect) {
    bounds.set(rect);
  }

  public void setCallback(Drawable.Callback callback) {
    this.callback = callback;
  }
}
