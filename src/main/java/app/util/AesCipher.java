/*
 * Wraps one AES/GCM Cipher for encrypting and decrypting strings: encrypt and decrypt both hand
 * off to crypt, which builds a key and IV from the given strings, runs the cipher, and converts
 * between text and Base64. The key and iv arrays are instance state that crypt overwrites in place
 * on every call, and all calls on one object share them along with the single cipher. Encrypt
 * returns Base64 text, and decrypt expects that same Base64 form as input.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
	
	
	public enum CipherMode
	  {ENCRYPT,DECRYPT}
	
	
	public Cipher cipher;
	/**
	 * Each call copies only the leading bytes of the key string into this array; positions past
	 * that length keep their earlier contents, which are zero on first use.
	 */
	public byte[] key = new byte[32]; // 256 bit key space
	public byte[] iv = new byte[16]; // 128 bit IV
	

	public AesCipher() throws NoSuchAlgorithmException, NoSuchPaddingException{
		
		 
		cipher = Cipher.getInstance("AES/GCM/NoPadding");
		
		
		
	}

	
	public String decrypt(String datatoDecrypt,String keyCode,String vector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException{
		
		
		
		
		return crypt(datatoDecrypt,keyCode,CipherMode.DECRYPT,vector);
	}
	
	
	public String encrypt(String datatoEncrypt,String keyCode,String vector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException{
		
	
		return crypt(datatoEncrypt,keyCode,CipherMode.ENCRYPT,vector);
	}
	
	 public final String crypt(String dataToCrypt, String keyCook, CipherMode mode,String vector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException
	 {
		 SecretKeySpec newKey =null;
		 IvParameterSpec iVspec;

		 String outputData="";
		 int byteKeyLen = keyCook.getBytes("UTF-8").length;

		 byteKeyLen = keyCook.getBytes("UTF-8").length;
		 // Caps the copy length at the 32-byte array size: a 40-byte UTF-8 key copies only its
		 // first 32 bytes, while a 5-byte key copies 5 and leaves positions 5 to 31 as they were.
		 byteKeyLen = keyCook.getBytes("UTF-8").length>key.length ? key.length : byteKeyLen;



		 int byteVectorLen = vector.getBytes("UTF-8").length;
		 byteVectorLen = vector.getBytes("UTF-8").length;
		 // The IV length is capped the same way at 16 bytes, so a 20-byte vector string
		 // contributes only its first 16 bytes.
		 byteVectorLen = vector.getBytes("UTF-8").length>iv.length ? iv.length : byteVectorLen;
		 System.arraycopy(keyCook.getBytes("UTF-8"), 0, key, 0, byteKeyLen );
		 System.arraycopy(vector.getBytes("UTF-8"), 0, iv, 0, byteVectorLen );
		 
		 newKey = new SecretKeySpec(key,"AES");
		 iVspec = new IvParameterSpec(iv);


		 if(mode.equals(CipherMode.ENCRYPT))
		 {
			 cipher.init(Cipher.ENCRYPT_MODE, newKey, iVspec);
			 byte[] encVal = cipher.doFinal(dataToCrypt.getBytes("UTF-8"));
			 outputData = Base64.encodeToString(encVal, Base64.DEFAULT);
			 		 
		 }
		 
		if(mode.equals(CipherMode.DECRYPT))
		 {
			 cipher.init(Cipher.DECRYPT_MODE, newKey,  iVspec); 

			 // The input must be the Base64 produced by the encrypt branch; doFinal checks the GCM
			 // authentication tag and throws a BadPaddingException subtype if the data, key or IV
			 // don't match.
			 byte [] decodedValue = Base64.decode(dataToCrypt.getBytes("utf-8"), Base64.DEFAULT);

			 // Decrypt the bytes
			 byte[] decryptedVal = cipher.doFinal (decodedValue);


			 outputData= new String(decryptedVal);
		 }
		 return outputData;
		  
	 }

	 
}
