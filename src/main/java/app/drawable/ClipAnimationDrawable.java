/*
 * Draws a wrapped drawable scrolling sideways inside a clip whose width follows the level and
 * whose right end is rounded. A looping animator running from 0 to 1 starts at construction and
 * gives the scroll position. It invalidates the drawable on each frame while visible, and
 * setVisible starts or ends it. Bounds and level changes rebuild clipPath and clipBounds, which
 * draw reads, so one of them must run before the first draw.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ClipAnimationDrawable extends DrawableWrapper {
    /**
     * Its animated fraction is the scroll position read in draw, and it repeats without end until
     * setVisible(false) ends it.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public Path clipPath;
    public final Rect clipBounds = new Rect();

    public ClipAnimationDrawable(Drawable drawable, int duration,
                                 Interpolator interpolator) {
        super(drawable);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isVisible()) invalidateSelf();
            }
        });
        animator.start();
    }

    // The level (0..10000) sets the filled width; the right end is rounded off with a circle.
    public final void updateClipPath() {
        Rect b = getBounds();
        // Example: width 200, height 20 and level 5000 give w 100 and corner 10, so the rect ends
        // at left+90 and the circle centred there with radius 10 reaches left+100.
        int w = (int) ((float) b.width() * getLevel() / 10000f);
        float corner = b.height() / 2f;
        clipBounds.set(b.left, b.top, b.left + w, b.bottom);
        clipPath = new Path();
        clipPath.addRect(b.left, b.top, b.left + w - corner, b.bottom, Path.Direction.CCW);
        clipPath.addCircle(b.left + w - corner, b.top + corner, corner, Path.Direction.CCW);
    }

    // Draws two shifted copies of the wrapped drawable so the content scrolls without a gap.
    @Override
    public void draw(Canvas canvas) {
        Drawable dr = getWrapped();
        float progress = animator.getAnimatedFraction();
        int bounds = clipBounds.width();
        // With a clip width of 100 and progress 0.25, offset is 25, so the first copy is shifted
        // to -25 and the second to +75, which fills the clip between them.
        int offset = (int) (bounds * progress);
        int state = canvas.save();
        canvas.clipPath(clipPath);
        canvas.save();
        canvas.translate(-offset, 0);
        dr.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate(bounds - offset, 0);
        dr.draw(canvas);
        canvas.restore();
        canvas.restoreToCount(state);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateClipPath();
    }

    @Override
    public boolean onLevelChange(int level) {
        boolean r = super.onLevelChange(level);
        updateClipPath();
        return r;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean r = super.setVisible(visible, restart);
        if (isVisible()) {
            animator.start();
        } else {
            animator.end();
        }
        return r;
    }
}
