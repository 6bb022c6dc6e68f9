// Stands in for the Boxing picker library's media entity (com.bilibili:boxing, not served).
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public abstract class BaseMedia implements Serializable {
    protected String id;
    protected String path;
    protected long size;

    public BaseMedia(String path) {
        this.path = path;
    }

    public BaseMedia(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    /** Local file path of the picked image or video. */
    public String getPath() {
        return path;
    }

    /** File size in bytes. */
    public long getSize() {
        return size;
    }
}
