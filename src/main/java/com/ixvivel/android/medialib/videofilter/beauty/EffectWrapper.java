/*
 * Builds a list of effect items, one per distinct effect level, each holding a filter config made
 * from shader resources and the shared default parameters. build creates the wrapper, and add
 * calls chain by returning the same wrapper.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

import android.content.res.Resources;

import com.ixvivel.android.medialib.util.ZLog;

import java.util.ArrayList;
import java.util.List;

public class EffectWrapper {
    public List<EffectItem> items = new ArrayList<>();
    public BeautyParams serverParams;

    private EffectWrapper(BeautyParams serverParams) {
        this.serverParams = serverParams;
    }

    /**
     * Linear scan; a level already present is logged, and add then skips it while still returning
     * the wrapper for chaining.
     */
    private boolean check(int effectLevel) {
        for (EffectItem item : items) {
            if (effectLevel == item.effectLevel) {
                ZLog.e("You had add this effectLevel(" + effectLevel + ")");
                return false;
            }
        }
        return true;
    }

    public EffectWrapper add(int effectLevel, Resources resources, int vertexShaderID, int fragmentShaderID) {
        // Null parameters are replaced by local defaults before any item is created, so every
        // config is handed the same non-null object.
        if (serverParams == null) {
            serverParams = BeautyParams.getLocalDefaultParams();
        }
        if (!check(effectLevel)) {
            return this;
        }
        EffectItem item = new EffectItem();
        item.effectLevel = effectLevel;
        item.config = new BeautyFilterConfig(resources, vertexShaderID, fragmentShaderID);
        item.config.setServerDefaultParams(serverParams);
        items.add(item);
        return this;
    }

    public BeautyParams getDefaultParams() {
        // After any add, serverParams is non-null, so the local-defaults branch applies only to a
        // wrapper built with null and never added to.
        return serverParams != null ? BeautyParams.cloneBeautyParams(serverParams) : BeautyParams.getLocalDefaultParams();
    }

    public static EffectWrapper build(BeautyParams serverParams) {
        return new EffectWrapper(serverParams);
    }
}
