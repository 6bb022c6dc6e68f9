package com.ixvivel.android.medialib.videofilter.beauty;

import android.content.res.Resources;

/**
 * Where a beauty filter's shaders come from (raw resources) and the parameters it starts with.
 */
public class BeautyFilterConfig {
    public Resources resources;
    public int vertexShaderID;
    public int fragmentShaderID;
    private BeautyParams serverDefaultParams;

    public BeautyFilterConfig(Resources resources, int vertexShaderID, int fragmentShaderID) {
        this.resources = resources;
        this.vertexShaderID = vertexShaderID;
        this.fragmentShaderID = fragmentShaderID;
    }

    public void setServerDefaultParams(BeautyParams serverDefaultParams) {
        this.serverDefaultParams = serverDefaultParams;
    }

    /**
     * A fresh copy on every call, so a filter may change its own params freely.
     */
    public BeautyParams getDefaultParams() {
        return serverDefaultParams != null ? BeautyParams.cloneBeautyParams(serverDefaultParams)
                : BeautyParams.getLocalDefaultParams();
    }
}
