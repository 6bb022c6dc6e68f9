// Stands in for the Boxing picker library's image entity (com.bilibili:boxing, not served).
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {

    public ImageMedia(String id, String path, long size) {
        super(id, path);
        this.size = size;
    }
}
