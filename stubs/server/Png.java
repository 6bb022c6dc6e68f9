// Part of the backend stand-in (BackendServer): draws the backend's images (/head.png, /img/*.png) as small generated PNGs.
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Png {

    /**
     * A plain square in a colour taken from the name, so each name has its own colour.
     */
    public static byte[] forName(String name, int size) {
        int rgb = (name.hashCode() & 0x7f7f7f) + 0x404040;
        int[] pixels = new int[size * size];
        java.util.Arrays.fill(pixels, rgb);
        return encode(size, size, pixels);
    }

    /**
     * A grey round head on a light background, the default avatar.
     */
    public static byte[] head(int size) {
        int[] pixels = new int[size * size];
        double c = (size - 1) / 2.0;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = x - c, dy = y - c;
                boolean face = dx * dx + (dy + size * 0.12) * (dy + size * 0.12) < size * size * 0.04;
                boolean body = dy > size * 0.15 && dx * dx + (dy - size * 0.5) * (dy - size * 0.5) < size * size * 0.1;
                pixels[y * size + x] = face || body ? 0x9E9E9E : 0xEEEEEE;
            }
        }
        return encode(size, size, pixels);
    }

    /**
     * 8-bit RGB PNG of the given 0xRRGGBB pixels, rows top to bottom.
     */
    public static byte[] encode(int width, int height, int[] pixels) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        int p = pixels[y * width + x];
                        z.write(p >> 16 & 0xff);
                        z.write(p >> 8 & 0xff);
                        z.write(p & 0xff);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
