/*
 * Checks the two AES helpers. AesCipher round-trips text under a key and vector of any length and
 * rejects a changed key or vector through an authentication-tag failure. AesEncryptor's output
 * decrypts with a plain AES/CBC cipher built here from the zero-padded key.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesTest {

    @Test
    public void aesCipherEncryptsAndDecryptsAgain() throws Exception {
        String secret = "4111-2222 ☺ transfer";
        String sealed = new AesCipher().encrypt(secret, "a-key-of-any-length", "vector");
        // The sealed text differs from the input, which would not hold if encrypt passed it
        // through.
        assertNotEquals(secret, sealed);
        assertEquals(secret, new AesCipher().decrypt(sealed, "a-key-of-any-length", "vector"));
    }

    @Test
    public void aesCipherRefusesAnotherKeyOrVector() throws Exception {
        String sealed = new AesCipher().encrypt("payload", "right-key", "vector");
        // AEADBadTagException shows the cipher checks an authentication tag, so a wrong key or
        // vector fails outright instead of yielding garbled text.
        assertThrows(AEADBadTagException.class, () -> new AesCipher().decrypt(sealed, "wrong-key", "vector"));
        assertThrows(AEADBadTagException.class, () -> new AesCipher().decrypt(sealed, "right-key", "other"));
    }

    @Test
    public void aesEncryptorIsAes256CbcUnderTheZeroPaddedKey() throws Exception {
        String sealed = AesEncryptor.encrypt("short-key", "account 0012345");
        // Arrays.copyOf pads the 9 bytes of "short-key" with 23 zero bytes up to 32, the length of
        // an AES-256 key.
        byte[] key = Arrays.copyOf("short-key".getBytes("UTF-8"), 32);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A 16-byte array of zeros as the vector; decryption works only if AesEncryptor used the
        // same one.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        // The sealed value is standard Base64 of the ciphertext.
        assertEquals("account 0012345", new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), "UTF-8"));
    }
}
