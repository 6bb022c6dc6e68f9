/*
 * Static string helpers: printable-ASCII and blank checks, null-tolerant map lookup and equality,
 * a reflective system-property read, gzip plus Base64 encodings, SHA-1 hex digests and stack-trace
 * text. The reflective, compression and digest helpers catch every exception and return a default,
 * the empty string or null instead of throwing.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {
    public static boolean isPrintableAscii(final String str) {
        // Bytes come from the platform default charset. A byte is rejected if it is a control byte
        // 0x00–0x1F or, read unsigned, 0x7F or higher, which covers DEL and every byte of a
        // multi-byte character. "é" in UTF-8 (0xC3 0xA9) fails, "" passes, and null throws.
        for (final byte b : str.getBytes()) {
            if ((0x00 <= b && b <= 0x1F)
                    || (0x7F <= (b & 0xFF))) {
                return false;
            }
        }
        return true;
    }

    public static String getOrDefault(final Map<String, String> container,
                                      final String key,
                                      final String defaultValue) {
        if (container == null) {
            return defaultValue;
        }
        // A missing key and a key mapped to null both give defaultValue.
        final String value = container.get(key);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static String getSystemProperty(final String key,
                                           final String defaultValue) {
        try {
            // Reads a platform system property through the hidden SystemProperties.get(key,
            // default) by reflection. When the class or method cannot be reached, the catch
            // returns defaultValue.
            final Class<?> c = Class.forName("android.os.SystemProperties");
            final Method method = c.getMethod("get",
                    new Class<?>[]{String.class, String.class});
            return (String) method.invoke(null, new Object[]{key, defaultValue});
        } catch (final Exception x) {
        }
        return defaultValue;
    }

    public static String gzipBase64WithLength(String data) {
        try {
            // The 4-byte little-endian prefix holds data.length(), the UTF-16 char count, which
            // differs from the UTF-8 byte count for non-ASCII text: "é" gives 1 but compresses 2
            // bytes.
            byte[] lengthBuffer = ByteBuffer.allocate(4)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(data.length())
                    .array();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(data.length());
            OutputStream zipstream = new GZIPOutputStream(byteStream);
            zipstream.write(data.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so toByteArray must be read only after
            // this close; reading earlier gives truncated output.
            zipstream.close();
            byteStream.close();
            byte[] gzipBytes = new byte[byteStream.toByteArray().length
                                        + lengthBuffer.length];
            System.arraycopy(lengthBuffer, 0, gzipBytes, 0, lengthBuffer.length);
            System.arraycopy(byteStream.toByteArray(), 0,
                             gzipBytes, lengthBuffer.length,
                             byteStream.toByteArray().length);
            // URL_SAFE uses '-' and '_', but without NO_WRAP the output keeps line breaks and '='
            // padding. Any exception, including one from a null data, makes the method return the
            // empty string.
            return Base64.encodeToString(gzipBytes, Base64.URL_SAFE);
        } catch (final Exception x) {
        }
        return "";
    }
    public static String gzipBase64(final String text) {
        // Whitespace-only input returns "" just as null does. Otherwise the text is compressed in
        // 1024-byte chunks and encoded with the standard alphabet on one line, with no length
        // prefix.
        if (isBlank(text)) {
            return "";
        }
        String base64 = "";
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(text.getBytes("utf-8"));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(bos);
            int readLen = 0;
            byte[] buffer = new byte[1024];
            while ((readLen = bis.read(buffer, 0, buffer.length)) != -1) {
                gzipOutputStream.write(buffer, 0, readLen);
            }
            gzipOutputStream.flush();
            // This close must come before toByteArray so that data includes the gzip trailer.
            gzipOutputStream.close();

            byte[] data = bos.toByteArray();
            bos.flush();
            bos.close();
            bis.close();
            base64 = new String(Base64.encode(data, Base64.NO_WRAP));
        } catch (Exception e) {

        }
        return base64;
    }

    public static String sha1String(final String msg) {
        try {
            // Blank input and any failure both give null. Each of the 20 digest bytes becomes two
            // lowercase hex digits; %02x on a negative byte prints its unsigned value, for example
            // -1 as "ff", so a non-null result is always 40 characters.
            if (isBlank(msg)) return null;
            final MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(msg.getBytes("UTF-8"));
            final byte digest[] = sha1.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (final Exception x) {
        }
        return null;
    }

    public static boolean equalsNullSafe(final String str1, final String str2) {
        // Two nulls are equal; a null and a non-null are not.
        if (str1 == null) return str2 == null;
        return str1.equals(str2);
    }

    public static boolean isNotBlank(final String str) {
        return !isBlank(str);
    }

    /**
     * Null, empty and all-whitespace strings count as blank, as judged by Character.isWhitespace.
     * So " \t\n" is blank, but a string of no-break spaces (U+00A0) is not.
     */
    public static boolean isBlank(final String str) {
        if (str == null || str.length() == 0) return true;
        final int length = str.length();
        for (int i = 0; i < length; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) return false;
        }
        return true;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Captures the same text printStackTrace would print, including causes; a null e throws
     * NullPointerException.
     */
    public static String stackTraceToString(final Throwable e) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

}
