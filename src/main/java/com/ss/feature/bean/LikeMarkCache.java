/*
 * Wraps a serializable string-to-Boolean map that starts empty; callers get the live map and
 * change it in place.
 */
package com.ss.feature.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 点赞数缓存
 */
public final class LikeMarkCache implements Serializable {

    private final HashMap<String,Boolean> likeCountHashMap;

    public LikeMarkCache() {
        likeCountHashMap = new HashMap<>();
    }

    public HashMap<String, Boolean> getLikeCountHashMap() {
        return likeCountHashMap;
    }
}
