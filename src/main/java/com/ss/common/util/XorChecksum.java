/*
 * Masks a byte array with a repeating key and appends two check bytes, and reverses that while
 * verifying the check.
 */
package com.ss.common.util;

public class XorChecksum {

    public static final byte[] KEY = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00,};

    /**
     * Output is two bytes longer: byte i is XORed with KEY[i % KEY.length] (index 9 uses KEY[1]),
     * and the checksum, the XOR of all original bytes, is stored masked by KEY[0] and by KEY[1].
     */
    public static byte[] addChecksum(byte[] bytes) {
        if (null == bytes) {
            return null;
        }
        // 添加了两个byte校验位
        byte[] result = new byte[bytes.length + 2];
        // 校验字段 存放原始字节做异或运算的结果 该值为byte类型
        byte checksum = 0;
        for (int index = 0; index < bytes.length; index++) {
            result[index] = (byte) (bytes[index] ^ KEY[index % KEY.length]);
            checksum = (byte) (checksum ^ bytes[index]);
        }
        result[bytes.length] = (byte) (KEY[0] ^ checksum);
        result[bytes.length + 1] = (byte) (KEY[1] ^ checksum);
        return result;
    }

    public static byte[] removeChecksum(byte[] bytes) {
        // Inputs too short to hold the two check bytes give null.
        if (null == bytes || bytes.length < 2) {
            return null;
        }
        byte[] result = new byte[bytes.length - 2];
        byte checksum = 0;
        for (int index = 0; index < bytes.length - 2; index++) {
            result[index] = (byte) (bytes[index] ^ KEY[index % KEY.length]);
            // Recomputes the check over the unmasked bytes, matching addChecksum, which folds in
            // the originals.
            checksum = (byte) (checksum ^ result[index]);
        }
        // Both trailing bytes must match, otherwise null is returned instead of the unmasked data.
        if ((bytes[bytes.length - 2] == ((byte) (checksum ^ KEY[0])))
                && (bytes[bytes.length - 1] == ((byte) (checksum ^ KEY[1])))) {
            return result;
        } else {
            return null;
        }
    }

}
