/*
 * Process-wide in-memory string map reached through a holder singleton, with typed reads on top;
 * nothing is persisted, and HashMap gives no thread safety.
 */
package com.ss.common.util;

import java.util.HashMap;
import java.util.Map;

public class StringStore {

    public Map<String, String> map = new HashMap<>();

    public StringStore() {
    }

    public static StringStore getInstance() {
        return Holder.getInstance();
    }

    public int getInt(String key) {
        if (key != null && map != null) {
            // A missing key hands null to StringUtils.parseInt, so the result for absent keys
            // depends on that method.
            return StringUtils.parseInt(map.get(key));
        }
        return 0;
    }

    public String getString(String key) {
        if (key != null && map != null) {
            return map.get(key);
        }
        // "" only for a null key; a missing key gets null from the map.
        return "";
    }

    public void remove(String key) {
        if (key != null && map != null) {
            map.remove(key);
        }
    }

    public void put(String key, String value) {
        if (key != null && map != null) {
            map.put(key, value);
        }
    }

    /**
     * 简单单例管理
     */
    public static class Holder {
        /**
         * Created eagerly when Holder is first loaded; the public constructor still allows
         * separate instances.
         */
        public static final StringStore instance = new StringStore();

        public static StringStore getInstance() {
            return instance;
        }
    }
}
