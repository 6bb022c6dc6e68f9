/*
 * Serializable wrapper around a string-to-Boolean map that starts empty; the getter returns the
 * live map, so callers read and mark entries directly.
 */
package com.ss.feature.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Home页面 活动标签 已读缓存
 */
public final class HomeActivityMarkCache implements Serializable {

    private final HashMap<String,Boolean> linkClickedHashMap;

    public HomeActivityMarkCache() {
        this.linkClickedHashMap = new HashMap<>();
    }

    public HashMap<String, Boolean> getLinkClickedHashMap() {
        return linkClickedHashMap;
    }
}
