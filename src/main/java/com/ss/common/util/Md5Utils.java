/*
 * Computes MD5 digests of strings or bytes and returns the text made by StringUtils.bytesToHex, or
 * an empty string for empty input or on failure.
 */
package com.ss.common.util;

import android.text.TextUtils;

import java.security.MessageDigest;

public class Md5Utils {

    public static String md5(String string) {
        if (!TextUtils.isEmpty(string)) {
            // Uses the platform default charset, so the same text can hash differently where that
            // charset differs.
            return md5Bytes(string.getBytes());
        }
        return "";
    }

    public static String md5Bytes(byte[] data) {
        String re_md5 = "";
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);

            // 计算后获得字节数组
            byte[] bytes = md.digest();

            re_md5 = StringUtils.bytesToHex(bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return re_md5;
    }

}
