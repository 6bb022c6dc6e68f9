/*
 * Decodes URL-encoded strings, and turns null or empty input into "" instead of failing.
 */
package com.ss.common.util;

import android.text.TextUtils;

import java.net.URLDecoder;

/**
 * @Description: Url decode
 */
public class UrlDecoder {

    /**
     * 用默认编码格式对url进行解码
     */
    public static String decode(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }
        // Uses the platform default charset, so "a%20b+c" becomes "a b c".
        return URLDecoder.decode(urlString);
    }

    /**
     * 用指定编码格式对url进行解码，失败时返回空字符串
     * @param charset 编码格式的字符串
     */
    public static String decodeWithCharset(String urlString, String charset) {
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }
        try {
            return URLDecoder.decode(urlString, charset);
        }catch (Exception throwable) {
            return "";
        }
    }
}
