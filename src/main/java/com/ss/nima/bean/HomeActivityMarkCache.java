/*
 * Serializable holder of one map from String keys to Boolean flags; the getter returns that same
 * map instance, so edits made through it change this object.
 */
package com.ss.nima.bean;

import java.io.Serializable;
import java.util.HashMap;

public final class HomeActivityMarkCache implements Serializable {
    private final HashMap<String, Boolean> linkClickedHashMap = new HashMap<>();

    public final HashMap<String, Boolean> getLinkClickedHashMap() {
        return this.linkClickedHashMap;
    }
}
