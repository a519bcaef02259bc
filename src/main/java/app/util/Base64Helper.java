/*
 * Decodes Base64 strings through Base64Codec, removing '=' characters both from the input before
 * decoding and from the decoded text. Null or empty input returns an empty string without calling
 * the codec.
 */
package app.util;

import app.codec.Base64Codec;

public class Base64Helper {

	public static String decodeBase64(String strEncoded) {

		String decoded = "";
		if (strEncoded == null || strEncoded.equals(""))
			return decoded;

		strEncoded = strEncoded.replaceAll("=", "");
		byte[] encodedHexBytes = strEncoded.getBytes();
		byte[] decodedHexChars = Base64Codec.decode(encodedHexBytes);
		decoded = new String(decodedHexChars);
		decoded = decoded.replaceAll("=", "");
		System.out.println("2EEEEEEEEEEEEEEEEE>>decode:"+decoded);
		return decoded;
	}

	public static String decodeBase64Variant(String strEncoded) {

		String decoded = "";
		if (strEncoded == null || strEncoded.equals(""))
			return decoded;

		strEncoded = strEncoded.replaceAll("=", "");
		byte[] encodedHexBytes = strEncoded.getBytes();
		// This variant builds the result from the codec's char array, so no charset conversion
		// happens here, unlike decodeBase64, which turns bytes into a String.
		char[] decodedHexChars = Base64Codec.decodeVariant(encodedHexBytes);
		decoded = new String(decodedHexChars);
		decoded = decoded.replaceAll("=", "");
		return decoded;
	}

}
