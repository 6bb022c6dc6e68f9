/*
 * Encrypts and decrypts byte arrays with Triple DES in ECB mode with PKCS5 padding, taking the key
 * as a URL-safe Base64 string. generateKey produces such a string. encrypt and decrypt decode it,
 * turn it into a key through toKey, and return null when any step inside their try fails.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class TripleDesCipher {

	//解密
	public static byte[] decrypt(byte[] bytes, String key) {
		// Decoding runs before the try, so a malformed key string throws IllegalArgumentException
		// to the caller.
		byte[] raw = Base64.decode(key, Base64.URL_SAFE);
		byte[] result = null;
		try {
			Key k = toKey(raw);
			@SuppressLint("GetInstance") Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, k);
			result = cipher.doFinal(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	//加密
	public static byte[] encrypt(byte[] bytes, String key) {

		byte[] raw = Base64.decode(key, Base64.URL_SAFE);
		byte[] result = null;
		try {
			byte[] databyte=bytes;
			Key k = toKey(raw);
			Cipher cipher = Cipher
					.getInstance(TripleDesCipher.ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, k);
			result = cipher.doFinal(databyte);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	//生成Key
	public static Key toKey(byte[] key) {
		DESedeKeySpec dks;
		SecretKey secretKey = null;
		try {
			// DESedeKeySpec needs at least 24 key bytes; with fewer it throws, and toKey returns
			// null.
			dks = new DESedeKeySpec(key);
			SecretKeyFactory keyFactory = SecretKeyFactory
					.getInstance("DESede");
			secretKey = keyFactory.generateSecret(dks);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return secretKey;
	}

	/**
	 * PKCS5 padding rounds output up to whole 8-byte blocks: 10 input bytes give 16, and 16 give
	 * 24.
	 */
	private static final String ALGORITHM="DESede/ECB/PKCS5Padding";

	//生成密钥
	public static String generateKey(){
		KeyGenerator keyGen = null;
		try {
			keyGen = KeyGenerator.getInstance("DESede");
			keyGen.init(168);
			byte[] encodedKey = keyGen.generateKey().getEncoded();
			// URL_SAFE alone still adds a trailing newline, which trim removes. That leaves 32
			// characters for the 24-byte key.
			String key=Base64.encodeToString(encodedKey,Base64.URL_SAFE).trim();
			return key;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

}
