package app.image;

public final class Lerp {

    /**
     * Linearly interpolates from [a] to [b] by [fraction].
     */
    public static final float lerp(float a, float b, float fraction) {
        // A fraction of 0 gives a and 1 gives b. For example, lerp(10, 20, 0.25) = 12.5. Fractions
        // outside 0..1 extrapolate.
        return a * (1 - fraction) + b * fraction;
    }

}
