/*
 * Reads and removes an expiry header at the front of cached bytes: 13 digits of save time, a '-',
 * a timeout in seconds, then a space. hasHeader gates the other methods, splitHeader extracts the
 * two fields, isExpired compares them with the clock, and stripHeader returns the payload after
 * the first space.
 */
package cache;

public class CacheHeader {

	public static byte[] stripHeader(byte[] source) {

		return hasHeader(source) ? copyRange(source,indexOfChar(source, ' ') + 1, source.length) : source;
	}

	public static byte[] copyRange(byte[] original, int from, int to) {
		int newLength = to - from;
		if (newLength < 0) {
			throw new IllegalArgumentException(from + " > " + to);
		}
		byte[] copy = new byte[newLength];
		// Bytes past the end of original stay zero, so to may be larger than its length.
		System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
		return copy;
	}


	public static String[] splitHeader(byte[] source) {
		if (hasHeader(source)) {
			return new String[]{new String(copyRange(source, 0, 13)), new String(copyRange(source, 14, indexOfChar(source, ' ')))};
		}
		return null;
	}

	// 头部格式: 13位保存时间 + '-' + 有效秒数 + ' '
	public static boolean hasHeader(byte[] source) {
		return null != source && source.length > 15 && source[13] == '-' && indexOfChar(source, ' ') > 14;
	}

	public static int indexOfChar(byte[] source, char ch) {
		for (int i = 0; i < source.length; i++) {
			if (source[i] == ch) {
				return i;
			}
		}
		return -1;
	}

	public static boolean isExpired(byte[] source) {
		String[] splits = splitHeader(source);
		if (null != splits && splits.length == 2) {
			String time = splits[0];
			// Leading zeros are dropped before parsing: the header "0000000001000-5 " gives save
			// time 1000 and timeout 5, so it counts as expired once the clock passes 6000 ms.
			while (time.startsWith("0")) {
				time = time.substring(1, time.length());
			}
			long expire = Long.valueOf(time);
			long timeOut = Long.valueOf(splits[1]);
			if (System.currentTimeMillis() > (expire + timeOut * 1000L)) {
				return true;
			}
		}
		return false;
	}


}
