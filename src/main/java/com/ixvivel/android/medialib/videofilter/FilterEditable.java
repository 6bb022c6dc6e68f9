package com.ixvivel.android.medialib.videofilter;

/**
 * A pipeline that filters can be added to and removed from while it runs.
 */
public interface FilterEditable {
    void addFilter(BaseHardVideoFilter filter);

    void removeFilter(BaseHardVideoFilter filter);

    int[] getPreviewFpsRange();

    int getMaxTextureSize();

    float getDrawFrameRate();
}
