package com.ixvivel.android.medialib.videofilter.beauty;

import android.graphics.Bitmap;

/**
 * Beauty with smoothing (grind) and one colour table image mixed in by a ratio.
 */
public interface DispatchBeauty {
    float[] getCurrentParams();

    void setCustomParams(float beauty, float ratio);

    void setGrind(float grind);

    void setMixingRatio(float ratio);

    void setImg(Bitmap img);

    Bitmap getCurBitmap();
}
