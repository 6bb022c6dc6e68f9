/*
 * Turns a raw MotionEvent stream into drag, scale and fling callbacks on a TouchListener.
 * onTouchEvent passes each event to a ScaleGestureDetector, which reports pinch factors, and then
 * to handleMotion. handleMotion follows one active pointer, starts a drag only once the pointer
 * has moved past the touch slop, and reports a fling on release if the velocity is high enough.
 * The pointer id, its index, the last position and the VelocityTracker carry over from one event
 * to the next.
 */
package p7;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchTracker {
    /**
     * System touch slop in pixels; a move shorter than this from the down point does not start a
     * drag.
     */
    public final float touchSlop;
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;

    public TouchListener listener;
    public boolean dragging;
    public float lastX;
    public float lastY;

    /**
     * Id of the tracked pointer. Its index is recomputed into activePointerIndex after each event,
     * because indexes can shift as pointers come and go.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public VelocityTracker velocityTracker;

    public TouchTracker(Context context, TouchListener listener) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is dropped; returning false keeps the detector's
                // earlier span as the base for the next factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // Negative factors are not forwarded but still count as consumed.
                if (scaleFactor >= 0) {
                    TouchTracker.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
    }

    /**
     * Falls back to the first pointer when the stored index does not fit this event, such as the
     * -1 that findPointerIndex gives once the tracked id is gone.
     */
    public final float activeX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float activeY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        try {
            scaleDetector.onTouchEvent(event);
            return handleMotion(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean handleMotion(MotionEvent event) {
        // ACTION_MASK strips the pointer-index bits so that multi-touch actions match the cases
        // below.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                lastX = activeX(event);
                lastY = activeY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = activeX(event);
                float y = activeY(event);
                float dx = x - lastX, dy = y - lastY;
                // lastX stays at the down point until a drag starts, so distance adds up: with a
                // slop of 8, a move of (5, 6) gives about 7.8 and no drag, and a later (6, 6)
                // gives about 8.5 and starts one.
                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (dragging && velocityTracker != null) {
                    lastX = activeX(event);
                    lastY = activeY(event);
                    velocityTracker.addMovement(event);
                    // A unit of 1000 makes the velocities pixels per second, the unit
                    // minFlingVelocity is in.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                    // Either axis alone can pass the threshold; both velocities are negated before
                    // they are passed on.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
                // The tracker is recycled on every up, fling or not, so the next down obtains a
                // new one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Hands tracking to the other of the first two pointers and resets the last
                    // position there, so the next move does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // Runs after every action so that activeX and activeY use the right index next time; with
        // no active pointer it looks up id 0.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
}
