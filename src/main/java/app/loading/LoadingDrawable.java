/*
 * Wraps a LoadingDrawableState as an animatable Drawable: sizing, alpha, color filter, start, stop
 * and drawing all pass straight to the state. The constructor gives the state a callback that
 * turns its invalidate requests into invalidateSelf, so each animator frame redraws this drawable.
 */
package app.loading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class LoadingDrawable extends Drawable implements Animatable {

  public final LoadingDrawableState state;
  public final Callback callback = new Callback() {
    @Override
    public void invalidateDrawable(Drawable who) {
      invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
      scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
      unscheduleSelf(what);
    }
  };

  public LoadingDrawable(LoadingDrawableState loadingDrawableState) {
    state = loadingDrawableState;
    state.setCallback(callback);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // A drawable with zero width or height is not drawn, so the state never draws into empty
    // bounds.
    if (bounds.isEmpty()) return;
    state.drawFrame(canvas);
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    state.updateBounds(bounds);
  }

  @Override
  public int getIntrinsicHeight() {
    // The cast drops the fraction: 56 dp at density 2.625 is 147.0, which gives 147, while 56 dp
    // at density 1.3 is 72.8, which gives 72.
    return (int) state.height;
  }

  @Override
  public int getIntrinsicWidth() {
    return (int) state.width;
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public boolean isRunning() {
    return state.isRunning();
  }

  @Override
  public void setAlpha(int alpha) {
    state.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    state.setColorFilter(colorFilter);
  }

  @Override
  public void start() {
    state.start();
  }

  @Override
  public void stop() {
    state.stop();
  }

}
