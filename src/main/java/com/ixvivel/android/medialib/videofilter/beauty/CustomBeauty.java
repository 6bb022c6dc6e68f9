package com.ixvivel.android.medialib.videofilter.beauty;

/**
 * Beauty with separate smoothing (beauty), white, rosy and pink levels.
 */
public interface CustomBeauty {
    float[] getCurrentParams();

    float[] resetServerDefaultParams();

    void setBeauty(float level);

    void setWhite(float level);

    void setRosy(float level);

    void setPink(float level);

    void setCustomParams(float beauty, float white, float rosy, float pink);

    void setInputSize(float width, float height);

    void setDisableFilter(boolean isDisable);
}
