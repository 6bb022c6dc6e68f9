/*
 * Compresses and decompresses whole byte arrays in memory with gzip. On any failure it prints the
 * stack trace and returns null instead of throwing.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCodec {

	/**
	 * gzip 压缩
	 */
	public static byte[] compress(byte[] bytes) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			GZIPOutputStream gos = new GZIPOutputStream(bos);
			gos.write(bytes);
			// Closing finishes the gzip stream and writes its trailer; copying bos before this
			// would yield truncated data.
			gos.close();
			bos.close();
			return bos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * gzip 解压
	 */
	public static byte[] decompress(byte[] bytes) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes));
			byte[] buffer = new byte[32];
			int n;
			// Reads up to 32 bytes per pass until the stream reports -1.
			while ((n = gzip.read(buffer)) != -1) {
				bos.write(buffer, 0, n);
			}
			gzip.close();
			bos.close();
			return bos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
