package com.ss.common.util;

/**
 * Bytes to hex text and back, two digits per byte.
 */
public class HexUtils {

    public static String encode(byte[] bytes) {
        return StringUtils.bytesToHex(bytes);
    }

    /** Throws IllegalArgumentException for text of odd length or with a non-hex digit. */
    public static byte[] decode(String hex) {
        int len = hex.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("odd length: " + len);
        }
        byte[] out = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int hi = Character.digit(hex.charAt(i), 16);
            int lo = Character.digit(hex.charAt(i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex.substring(i, i + 2));
            }
            out[i / 2] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
