/*
 * Thin wrappers over android.util.Base64. encode produces one line with no line breaks. decode
 * uses the default mode, which accepts input with or without padding and line breaks.
 */
package app.codec;

import android.util.Base64;

/**
 * The Base64 form the bank's protocol uses for client ids, passwords, account numbers and
 * amounts. Decoding takes input with or without the "=" padding, as Base64Helper strips it.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    /**
     * NO_WRAP keeps the output on one line; for example, the bytes of abc encode to YWJj.
     */
    public static byte[] encode(byte[] plain) {
        return Base64.encode(plain, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }

    /**
     * Despite its name this gives the encoded form, as text: Base64Helper.decodeBase64Variant
     * turns the plain values typed or picked on a screen into the form sent in requests, and
     * decode turns them back for display.
     */
    public static char[] decodeVariant(byte[] plain) {
        return new String(encode(plain)).toCharArray();
    }
}
