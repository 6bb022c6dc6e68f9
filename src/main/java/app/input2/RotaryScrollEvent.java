/*
 * Immutable value for one rotary scroll step: vertical and horizontal scroll amounts in pixels,
 * plus the uptime in milliseconds at which the step happened. Two events are equal when all three
 * fields match, and hashCode combines the same three fields.
 */
package app.input2;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;

    public RotaryScrollEvent(float _verticalScrollPixels,
                             float _horizontalScrollPixels,
                             long _uptimeMillis) {
        verticalScrollPixels = _verticalScrollPixels;
        horizontalScrollPixels = _horizontalScrollPixels;
        uptimeMillis = _uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RotaryScrollEvent))
            return false;
        RotaryScrollEvent input = (RotaryScrollEvent) o;
        return input.verticalScrollPixels == verticalScrollPixels
                && input.horizontalScrollPixels == horizontalScrollPixels
                && input.uptimeMillis == uptimeMillis
                ;

    }

    @Override
    public int hashCode() {
        // Folds the fields in order: result starts as the float bits of the vertical amount, then
        // becomes 31*result plus the bits of the horizontal amount, then 31*result plus
        // Long.hashCode of the uptime. Int overflow wraps.
        int result = Float.floatToIntBits(verticalScrollPixels);
        result = 31 * result + Float.floatToIntBits(horizontalScrollPixels);
        result = 31 * result + Long.hashCode(uptimeMillis);
        return result;
    }

    @Override
    public String toString() {
        return "RotaryScrollEvent(verticalScrollPixels="
                + verticalScrollPixels
                + ",horizontalScrollPixels=" +
                horizontalScrollPixels + ",uptimeMillis=" +
                uptimeMillis +
                ")";
    }
}
