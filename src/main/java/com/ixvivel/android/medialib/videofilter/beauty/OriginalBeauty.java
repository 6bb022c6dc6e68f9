package com.ixvivel.android.medialib.videofilter.beauty;

/**
 * Beauty with one smoothing level.
 */
public interface OriginalBeauty {
    float[] getCurrentParams();

    void setOriginalGrind(float level);
}
