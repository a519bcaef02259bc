/*
 * Pins the forms the app's Base64 code produces: padded standard Base64 from Base64Codec, and the
 * unpadded form from Base64Helper.decodeBase64Variant, each checked by a round trip back to the
 * original text.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.Base64Helper;

@RunWith(RobolectricTestRunner.class)
public class Base64CodecTest {

    @Test
    public void loginEncodingIsStandardBase64AndDecodesBack() {
        // The login page sends the client id and password in this form.
        String password = "حساب 0012";
        // The password is turned into UTF-8 bytes first, so the expected string holds only for
        // that charset.
        String sent = new String(Base64Codec.encode(password.getBytes(StandardCharsets.UTF_8)));
        assertEquals("2K3Ys9in2KggMDAxMg==", sent);
        // Every six-bit group of these three bytes is 62 or 63, which the standard alphabet writes
        // as + and /, where the URL-safe alphabet would give other characters.
        assertEquals("+/+/", new String(Base64Codec.encode(new byte[]{(byte) 0xfb, (byte) 0xff, (byte) 0xbf})));
        assertEquals(password, new String(Base64Codec.decode(sent.getBytes()), StandardCharsets.UTF_8));
    }

    @Test
    public void requestValuesGoOutUnpaddedAndComeBackForDisplay() {
        // Screens put amounts and account numbers into requests through decodeBase64Variant and
        // show them again through decodeBase64; every padding length must survive.
        String[] values = {"0012345678901", "25.5", "JO94CBJO0010000000000131000302", "7"};
        // None ends in =: a one-character value like "7" gives two characters here instead of the
        // padded four.
        String[] wire = {"MDAxMjM0NTY3ODkwMQ", "MjUuNQ", "Sk85NENCSk8wMDEwMDAwMDAwMDAwMTMxMDAwMzAy", "Nw"};
        for (int i = 0; i < values.length; i++) {
            assertEquals(wire[i], Base64Helper.decodeBase64Variant(values[i]));
            assertEquals(values[i], Base64Helper.decodeBase64(wire[i]));
        }
        // Null and empty input both give an empty string rather than throwing.
        assertEquals("", Base64Helper.decodeBase64Variant(null));
        assertEquals("", Base64Helper.decodeBase64(""));
    }
}
