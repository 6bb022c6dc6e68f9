/*
 * Serializable holder of one map from String keys to Boolean flags; the getter returns that same
 * map instance, so edits made through it persist here.
 */
package com.ss.nima.bean;

import java.io.Serializable;
import java.util.HashMap;

public final class LikeMarkCache implements Serializable {
    private final HashMap<String, Boolean> likeCountHashMap = new HashMap<>();

    public final HashMap<String, Boolean> getLikeCountHashMap() {
        return this.likeCountHashMap;
    }
}
