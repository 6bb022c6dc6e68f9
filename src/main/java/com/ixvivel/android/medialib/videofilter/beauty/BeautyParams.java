/*
 * Holds the tunable inputs of the beauty filter as public mutable floats. beauty picks a point on
 * the blur and sharpen curves, and white, rosy and pink weight three colour lookup tables. The
 * begin/mid/end triples, together with midPoint, shape those curves. CustomBeautyMinusFilter
 * writes into the instance it holds and recomputes shader uniforms from it, so cloneBeautyParams
 * is the way to get an independent copy.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

/**
 *
 * 美颜参数
 */
public class BeautyParams {

    /**
     * beauty, white, rosy and pink are used as 0 to 1 strengths; CustomBeautyMinusFilter clamps
     * each into that range before use, so a value outside it acts as 0 or 1.
     */
    public float beauty = 0.59f;
    public float white = 0.69f;
    public float rosy = 0.79f;
    public float pink = 0.34f;

    /**
     * Blur curve values at beauty 0, at midPoint and at 1, interpolated linearly between them;
     * with blurMid equal to blurEnd the blur stays flat above midPoint.
     */
    public float blurBegin = 0.1f;
    public float blurMid = 35f;
    public float blurEnd = 35f;

    public float sharpBegin = 5f;
    public float sharpMid = 3.5f;
    public float sharpEnd = 0f;

    /**
     * Beauty value where both curves switch from the begin-mid segment to the mid-end segment; 0
     * or below uses only mid-end, and 1 or above uses only begin-mid.
     */
    public float midPoint = 0.75f;

    public float mixingRatio = 0.8f;

    public BeautyParams() {
    }

    /**
     * Copies all twelve fields into a new object; a null argument yields the constructor defaults.
     */
    public static BeautyParams cloneBeautyParams(BeautyParams other) {
        BeautyParams beautyParams = new BeautyParams();
        if (null != other) {
            beautyParams.blurBegin = other.blurBegin;
            beautyParams.blurMid = other.blurMid;
            beautyParams.blurEnd = other.blurEnd;
            beautyParams.sharpBegin = other.sharpBegin;
            beautyParams.sharpMid = other.sharpMid;
            beautyParams.sharpEnd = other.sharpEnd;
            beautyParams.midPoint = other.midPoint;

            beautyParams.beauty = other.beauty;
            beautyParams.white = other.white;
            beautyParams.rosy = other.rosy;
            beautyParams.pink = other.pink;

            beautyParams.mixingRatio = other.mixingRatio;
        }
        return beautyParams;
    }

    /**
     * Zeroes only the three colour strengths; passing false changes nothing, so restoring them
     * needs new values.
     */
    public void setDisableFilter(boolean disable) {
        if (disable) {
            white = 0.0f;
            rosy = 0.0f;
            pink = 0.0f;
        }
    }


    private static final float DEFAULT_BEAUTY = 0.59f;

    private static final float DEFAULT_WHITE = 0.69f;

    private static final float DEFAULT_ROSY = 0.79f;

    private static final float DEFAULT_PINK = 0.34f;

    private static final float BLUR_BEGIN = 0.1f;
    private static final float BLUR_MID = 35f;
    private static final float BLUR_END = 35f;

    private static final float SHARP_BEGIN = 5f;
    private static final float SHARP_MID = 3.5f;
    private static final float SHARP_END = 0f;

    private static final float MID_POINT = 0.75f;

    private static final float MIXING_RATIO = 0.8f;

    /**
     * Sets the same values as the field initializers, but explicitly from the constants.
     */
    public static BeautyParams getLocalDefaultParams() {
        BeautyParams beautyParams = new BeautyParams();
        beautyParams.beauty = DEFAULT_BEAUTY;
        beautyParams.white = DEFAULT_WHITE;
        beautyParams.rosy = DEFAULT_ROSY;
        beautyParams.pink = DEFAULT_PINK;

        beautyParams.blurBegin = BLUR_BEGIN;
        beautyParams.blurMid = BLUR_MID;
        beautyParams.blurEnd = BLUR_END;

        beautyParams.sharpBegin = SHARP_BEGIN;
        beautyParams.sharpMid = SHARP_MID;
        beautyParams.sharpEnd = SHARP_END;

        beautyParams.midPoint = MID_POINT;

        beautyParams.mixingRatio = MIXING_RATIO;

        return beautyParams;
    }

    @Override
    public String toString() {
        return "BeautyParams{" +
                "beauty=" + beauty +
                ", white=" + white +
                ", rosy=" + rosy +
                ", pink=" + pink +
                ", blurBegin=" + blurBegin +
                ", blurMid=" + blurMid +
                ", blurEnd=" + blurEnd +
                ", sharpBegin=" + sharpBegin +
                ", sharpMid=" + sharpMid +
                ", sharpEnd=" + sharpEnd +
                ", midPoint=" + midPoint +
                ", mixingRatio" + mixingRatio +
                '}';
    }

}
