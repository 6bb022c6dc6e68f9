/*
 * Plain holder pairing an effect level and pattern with a filter config.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

public class EffectItem {
    public int effectLevel;
    public int effectPattern;
    public BeautyFilterConfig config;
}
