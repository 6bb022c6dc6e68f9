/*
 * Serializable holder of a string-to-string map of picture URLs that starts empty.
 */
package com.ss.nima.module.cache;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class VideoPicEntity implements Serializable {
    public Map<String, String> picUrlsMap = new HashMap<>();
}
