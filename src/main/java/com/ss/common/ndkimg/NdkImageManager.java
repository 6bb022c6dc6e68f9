package com.ss.common.ndkimg;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hides a text in the pixels of an image and reads it back.
 * The text is encrypted with the key (AES-GCM, key = SHA-256 of the key text), then written with a
 * header (magic + length) into the lowest bit of the red, green and blue of every opaque pixel, row
 * by row. Pixels that are not fully opaque are skipped, as their colour bits do not survive
 * alpha premultiplication. The result is saved as PNG, which keeps every bit.
 * Work runs on a background thread; callbacks come on the main thread.
 */
public class NdkImageManager {

    private static final String TAG = "NdkImageManager";
    private static final byte[] MAGIC = {'N', 'I', 'M', 'G'};
    // Magic and payload length.
    private static final int HEADER_SIZE = MAGIC.length + 4;
    private static final int IV_SIZE = 12;
    private static final int TAG_BITS = 128;
    // What the cipher adds to the text: IV and authentication tag.
    private static final int CIPHER_OVERHEAD = IV_SIZE + TAG_BITS / 8;
    private static final String KEY_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
    private static final int KEY_LENGTH = 16;

    private static NdkImageManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private volatile String key = "";

    public static synchronized NdkImageManager getInstance() {
        if (instance == null) {
            instance = new NdkImageManager();
        }
        return instance;
    }

    /**
     * A new random key of letters and digits.
     */
    public static String createKey() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(KEY_LENGTH);
        for (int i = 0; i < KEY_LENGTH; i++) {
            sb.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * The key used by the next encrypt and decrypt; null counts as the empty key.
     */
    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    /**
     * How many bytes of text (UTF-8) the bitmap can hold; 0 for a null bitmap.
     */
    public int accessibleByteSize(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int[] pixels = readPixels(bitmap);
        long bits = 3L * countOpaque(pixels);
        return (int) Math.max(0, bits / 8 - HEADER_SIZE - CIPHER_OVERHEAD);
    }

    /**
     * Hides text in a copy of bitmap and saves it as PNG at savePath (folders are created).
     * The callback gets the saved file, or null when the bitmap is null, the text does not fit or
     * the file cannot be written.
     */
    public void encrypt(final String text, final Bitmap bitmap, final String savePath, final EncryptCallback callback) {
        final String usedKey = key;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = hide(text, bitmap, savePath, usedKey);
                } catch (Exception e) {
                    Log.w(TAG, "encrypt failed", e);
                }
                final File result = file;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.done(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the text hidden in bitmap with the current key. The callback gets null when the
     * bitmap is null, holds no hidden text, or the key does not match.
     */
    public void decrypt(final Bitmap bitmap, final DecryptCallback callback) {
        final String usedKey = key;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    text = reveal(bitmap, usedKey);
                } catch (Exception e) {
                    Log.w(TAG, "decrypt failed", e);
                }
                final String result = text;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.done(result);
                        }
                    }
                });
            }
        });
    }

    private File hide(String text, Bitmap bitmap, String savePath, String key) throws Exception {
        if (text == null || bitmap == null || savePath == null) {
            return null;
        }
        byte[] payload = seal(text.getBytes(StandardCharsets.UTF_8), key);
        byte[] data = ByteBuffer.allocate(HEADER_SIZE + payload.length)
                .put(MAGIC).putInt(payload.length).put(payload).array();

        int[] pixels = readPixels(bitmap);
        if (3L * countOpaque(pixels) < 8L * data.length) {
            Log.w(TAG, "text does not fit: " + data.length + " bytes");
            return null;
        }
        BitCursor cursor = new BitCursor(pixels);
        for (byte b : data) {
            for (int i = 7; i >= 0; i--) {
                cursor.write((b >> i) & 1);
            }
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        File file = new File(savePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        OutputStream os = new FileOutputStream(file);
        boolean written;
        try {
            written = out.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            os.close();
            out.recycle();
        }
        if (!written) {
            file.delete();
            return null;
        }
        return file;
    }

    private String reveal(Bitmap bitmap, String key) throws Exception {
        if (bitmap == null) {
            return null;
        }
        int[] pixels = readPixels(bitmap);
        long capacity = 3L * countOpaque(pixels) / 8;
        if (capacity < HEADER_SIZE) {
            return null;
        }
        BitCursor cursor = new BitCursor(pixels);
        byte[] header = cursor.readBytes(HEADER_SIZE);
        if (!Arrays.equals(Arrays.copyOf(header, MAGIC.length), MAGIC)) {
            return null;
        }
        int length = ByteBuffer.wrap(header, MAGIC.length, 4).getInt();
        if (length < CIPHER_OVERHEAD || length > capacity - HEADER_SIZE) {
            return null;
        }
        byte[] plain = open(cursor.readBytes(length), key);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    private byte[] seal(byte[] plain, String key) throws GeneralSecurityException {
        byte[] iv = new byte[IV_SIZE];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(plain);
        return ByteBuffer.allocate(IV_SIZE + sealed.length).put(iv).put(sealed).array();
    }

    // Null when the key does not match (the tag check fails).
    private byte[] open(byte[] payload, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, payload, 0, IV_SIZE));
        try {
            return cipher.doFinal(payload, IV_SIZE, payload.length - IV_SIZE);
        } catch (javax.crypto.AEADBadTagException e) {
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }

    private static int[] readPixels(Bitmap bitmap) {
        Bitmap source = bitmap;
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            source = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    private static int countOpaque(int[] pixels) {
        int count = 0;
        for (int p : pixels) {
            if ((p >>> 24) == 0xFF) {
                count++;
            }
        }
        return count;
    }

    /**
     * Walks the lowest bits of red, green and blue of the opaque pixels in order.
     */
    private static final class BitCursor {
        private static final int[] SHIFTS = {16, 8, 0};
        private final int[] pixels;
        private int index = -1;
        private int channel = SHIFTS.length;

        BitCursor(int[] pixels) {
            this.pixels = pixels;
        }

        private void advance() {
            channel++;
            if (channel >= SHIFTS.length) {
                channel = 0;
                do {
                    index++;
                } while ((pixels[index] >>> 24) != 0xFF);
            }
        }

        void write(int bit) {
            advance();
            int mask = 1 << SHIFTS[channel];
            pixels[index] = bit != 0 ? pixels[index] | mask : pixels[index] & ~mask;
        }

        int read() {
            advance();
            return (pixels[index] >> SHIFTS[channel]) & 1;
        }

        byte[] readBytes(int count) {
            byte[] bytes = new byte[count];
            for (int i = 0; i < count; i++) {
                int b = 0;
                for (int j = 0; j < 8; j++) {
                    b = (b << 1) | read();
                }
                bytes[i] = (byte) b;
            }
            return bytes;
        }
    }
}
