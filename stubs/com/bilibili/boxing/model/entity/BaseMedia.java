// Stands in for the Boxing picker library's media entity (com.bilibili:boxing, not served).
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public abstract class BaseMedia implements Serializable {
    protected String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    /** Local file path of the picked image or video. */
    public String getPath() {
        return path;
    }
}
