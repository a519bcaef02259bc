/*
 * Turns text into a fixed-length hex fingerprint with one static call. The class has no state and
 * cannot be instantiated.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request hash: SHA-256 of the UTF-8 text, as lowercase hex.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String hash(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x pads each byte to two digits and treats it as unsigned. For example, byte 10
            // gives "0a" and byte -1 gives "ff", so the 32-byte digest always yields 64
            // characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
