/*
 * Forwards nearly every Drawable call to the wrapped drawable, so the wrapper acts as the drawable
 * it holds and subclasses can override single methods. Bounds, level and state reach the wrapped
 * drawable through the onBoundsChange, onLevelChange and onStateChange hooks. The Drawable base
 * class runs these hooks after it records the new value on the wrapper. Visibility is tracked on
 * both objects.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableWrapper extends Drawable {
    /**
     * Set once at construction and read by every override.
     */
    public final Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        wrapped = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        wrapped.setColorFilter(color, mode);
    }

    public Drawable getWrapped() {
        return wrapped;
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public ConstantState getConstantState() {
        return wrapped.getConstantState();
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(Rect rect) {
        // Fills rect with the wrapped drawable's padding and returns whether it has any.
        return wrapped.getPadding(rect);
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public void inflate(Resources resources, XmlPullParser parser,
                        AttributeSet attrs) throws XmlPullParserException, IOException {
        wrapped.inflate(resources, parser, attrs);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    @Override
    public Drawable mutate() {
        // Mutates the wrapped drawable in place and returns this wrapper, so a caller that keeps
        // the returned reference keeps the wrapper.
        wrapped.mutate();
        return this;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Runs inside setBounds on this wrapper, so the wrapped drawable gets the same rectangle
        // the wrapper just stored.
        wrapped.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        // Returns whether the wrapped drawable reports a change for the new level, which tells the
        // caller of setLevel whether a redraw is needed.
        return wrapped.setLevel(level);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Works as the level hook does: the result is whether the wrapped drawable's appearance
        // changed for the new state.
        return wrapped.setState(state);
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        wrapped.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Updates this wrapper's own visibility first, so isVisible on the wrapper and on
        // subclasses already sees the new value.
        boolean changed = super.setVisible(visible, restart);
        // The wrapped call sits left of the ||, so it always runs, and the result is true if
        // either drawable's visibility changed.
        return wrapped.setVisible(visible, restart) || changed;
    }

    @Override
    public void unscheduleSelf(Runnable what) {
        wrapped.unscheduleSelf(what);
    }
}
