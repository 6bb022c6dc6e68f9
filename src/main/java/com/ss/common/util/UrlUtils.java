/*
 * Splits URLs into base, query map and fragment, and joins them back without percent-encoding or
 * decoding anything. appendParams ties these together: parseUrl, then merging the new pairs into
 * the map, then UrlParts.toUrl, which rebuilds the query through buildQuery.
 */
package com.ss.common.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: url工具类
 */
public class UrlUtils {

    /**
     * 将map型转为请求参数型
     */
    public static String toQueryString(Map<String, String> data) {
        return buildQuery(data);
    }

    /**
     * Pairs with an empty key or value are skipped, and order follows the map's iteration order.
     * For example, {a=1, b=""} gives "a=1".
     */
    public static String buildQuery(Map<String, String> map) {
        if (map != null && map.size() > 0){
            StringBuilder buf = new StringBuilder();
            for (String key : map.keySet()){
                String value = map.get(key);
                if (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value)){
                    buf.append(key).append("=").append(value).append("&");
                }
            }
            // Drops the trailing & left by the loop.
            if (buf.length() > 0){
                buf.deleteCharAt(buf.length() - 1);
            }
            return buf.toString();
        }
        return "";
    }

    public static String appendParams(String url, Map<String, String> params) {
        if (params == null || params.size() == 0) {
            return url;
        }

        UrlParts parts = parseUrl(url);
        if (parts == null) {
            return url;
        }

        if (parts.params == null) {
            parts.params = new HashMap<String, String>();
        }

        // The given pairs overwrite existing ones with the same key.
        parts.params.putAll(params);
        return parts.toUrl();
    }

    /**
     * 将url拆分为基本url、参数键值对、描点（或者锚点）
     */
    public static UrlParts parseUrl(String urlString) {

        UrlParts parts = new UrlParts();
        if (urlString == null) {
            return parts;
        }

        urlString = urlString.trim();
        if (urlString.equals("")) {
            return parts;
        }

        // The fragment is cut at the last # and keeps its #, while a # at index 0 stays in the
        // base URL.
        int fragmentIndex = urlString.lastIndexOf("#");
        if (fragmentIndex > 0) {
            String fragment = urlString.substring(fragmentIndex);
            parts.fragment = fragment;
            urlString = urlString.substring(0, fragmentIndex);
        }

        // Only the text between the first and second ? is parsed, so anything after a second ? is
        // lost.
        String[] urlParts = urlString.split("\\?");
        String baseUrl = urlParts[0];
        parts.baseUrl = baseUrl;
        if (urlParts.length == 1) {
            return parts;
        }

        String paramUrl = urlParts[1];
        String[] params = paramUrl.split("&");
        parts.params = new HashMap<String, String>();
        for (String param : params) {
            String[] pair = param.split("=");
            // Only exact key=value pairs are kept, so "flag", "a=" and "a=b=c" are dropped, and a
            // repeated key keeps its last value.
            if (pair.length == 2) {
                parts.params.put(pair[0], pair[1]);
            }
        }

        return parts;
    }

    public static class UrlParts {
        public String baseUrl;
        public Map<String, String> params;
        public String fragment = "";

        public UrlParts() {
        }

        public String toUrl() {
            String queryString = UrlUtils.toQueryString(params);
            // A null or empty map, or one with only empty values, leaves out the ?.
            if (TextUtils.isEmpty(queryString)) {
                return baseUrl + fragment;
            } else {
                return baseUrl + "?" + queryString + fragment;
            }
        }
    }


}
