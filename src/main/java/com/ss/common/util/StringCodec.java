/*
 * Reversible string encoding: encode adds XorChecksum bytes and passes the result to
 * HexUtils.encode, and decode undoes both steps in reverse order.
 */
package com.ss.common.util;

public class StringCodec {

    public static String decode(String hexString) {
        if (StringUtils.isEmpty(hexString)) {
            return hexString;
        }
        try {
            byte[] decodeBytes = HexUtils.decode(hexString);
            byte[] needBytes = XorChecksum.removeChecksum(decodeBytes);
            // A failed check makes removeChecksum return null, new String then throws, and the
            // catch below returns the input unchanged.
            return new String(needBytes);
        } catch (Exception e) {

        }
        return hexString;
    }

    public static String encode(String value) {
        if (StringUtils.isEmpty(value)) {
            return value;
        }
        byte[] encodeBytes = XorChecksum.addChecksum(value.getBytes());
        return HexUtils.encode(encodeBytes);
    }


}
