/*
 * Callback for drag, pinch-scale and fling gestures that TouchTracker reports.
 */
package p7;

public interface TouchListener {

    void onDrag(float dx, float dy);

    void onScale(float scaleFactor, float px, float py);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
