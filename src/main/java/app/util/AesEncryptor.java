/*
 * Encrypts a string with AES in CBC mode with a fixed zero IV, using a key built from a string,
 * and returns standard Base64. It returns null after printing the stack trace if any step throws.
 */
package app.util;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor
{
    // Fixed all-zero 16-byte IV
    public static final byte[] ZERO_IV = new byte[16];

	public static String encrypt(String key, String data) {
		try {
            // AES-256: key is zero-padded or truncated to 32 bytes
            byte[] keyBytes = new byte[32];
            // The copy count is the key's char length capped at 32, so a 10-character ASCII key
            // fills bytes 0 to 9 and leaves bytes 10 to 31 zero.
            System.arraycopy(key.getBytes("UTF-8"), 0, keyBytes, 0, Math.min(key.length(), 32));

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

            // AES-256 in CBC mode with PKCS7 padding
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ZERO_IV));

            byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));

            return Base64.getEncoder().encodeToString(encrypted);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
