/*
 * Builds identifiers by hex-encoding random bytes from a SecureRandom that is created once per
 * instance.
 */
package net.valsarex;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class RandomIdGenerator implements IdGenerator {
    public SecureRandom random = createRandom();

    @Override
    public String generate() {

        byte[] bytes = new byte[16];
        // Thirty bytes are used, so each id is 60 uppercase hex characters: one full 16-byte draw,
        // then 14 bytes of a second draw.
        int sessionIdLength = 30;
        StringBuilder sb = new StringBuilder(80);
        int got = 0;
        // Hex-encode random bytes until sessionIdLength bytes have been used
        while (got < sessionIdLength) {
            random.nextBytes(bytes);
            for (int i = 0; i < bytes.length && got < sessionIdLength; i++, got++) {
                // The high nibble is masked before the shift, so the byte 0xA5 gives 10 here and 5
                // below, which encode as "A5".
                byte b1 = (byte) ((bytes[i] & 0xf0) >> 4);
                byte b2 = (byte) (bytes[i] & 0x0f);
                if (b1 < 10) {
                    sb.append((char) ('0' + b1));
                } else {
                    sb.append((char) ('A' + (b1 - 10)));
                }
                if (b2 < 10) {
                    sb.append((char) ('0' + b2));
                } else {
                    sb.append((char) ('A' + (b2 - 10)));
                }

            }
        }
        String sessionID = sb.toString();
        return sessionID;
    }

    public final SecureRandom createRandom() {
        SecureRandom result = null;
        try {
            // If this algorithm is unavailable, the code falls back to the default SecureRandom;
            // the nextInt call below draws once before the generator is returned.
            result = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            result = new SecureRandom();
        }

        result.nextInt();

        return result;
    }

}
