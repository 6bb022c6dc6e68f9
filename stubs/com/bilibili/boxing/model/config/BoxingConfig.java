// Stands in for the Boxing picker library's picker settings (com.bilibili:boxing, not served).
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {

    /** What the picker lists: images (one or more picked) or videos. */
    public enum Mode {
        SINGLE_IMG, MULTI_IMG, VIDEO
    }

    private final Mode mode;
    private int mediaPlaceHolderRes;
    private int videoDurationRes;
    private int mediaCheckedRes;
    private int mediaUnCheckedRes;
    private int cameraRes;
    private boolean needCamera;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Drawable shown in a cell until (or instead of) its thumbnail. */
    public BoxingConfig withMediaPlaceHolderRes(int res) {
        this.mediaPlaceHolderRes = res;
        return this;
    }

    public int getMediaPlaceHolderRes() {
        return mediaPlaceHolderRes;
    }

    /** Badge drawn on video cells. */
    public BoxingConfig withVideoDurationRes(int res) {
        this.videoDurationRes = res;
        return this;
    }

    public int getVideoDurationRes() {
        return videoDurationRes;
    }

    public int getMediaCheckedRes() {
        return mediaCheckedRes;
    }

    public int getMediaUnCheckedRes() {
        return mediaUnCheckedRes;
    }

    public int getCameraRes() {
        return cameraRes;
    }

    public boolean isNeedCamera() {
        return needCamera;
    }
}
