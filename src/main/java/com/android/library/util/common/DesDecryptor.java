/*
 * Decrypts Base64 text with Triple DES, using a key that is also supplied as Base64, and builds a
 * new cipher for every call. Any failure, from a bad key to bad input, ends as a null return
 * rather than an exception.
 */
package com.android.library.util.common;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES解密
 *
 */
public class DesDecryptor {
	//解密用的密钥
	private byte[] key;
	public DesDecryptor(String token){
		// DESedeKeySpec needs at least 24 key bytes. A shorter decoded token makes createCipher
		// return null, and then every decryption returns null.
		key= Base64.decode(token.getBytes(), Base64.DEFAULT);
	}
	private Cipher createCipher()
	{
		try
		{
	  	DESedeKeySpec keySpec = new DESedeKeySpec(key);
	  	SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
	  	SecretKey secretKey = keyFactory.generateSecret(keySpec);
	  	SecureRandom sr = new SecureRandom();
	  	Cipher cipher = Cipher.getInstance("DESede");
	  	cipher.init(Cipher.DECRYPT_MODE, secretKey, sr);
	  	return cipher;
		}
		catch(Exception e){
			return null;
		}
	}
	public String decryptString(String encryContent)
	{
		try
		{
			// This only logs. A null argument then fails on getBytes, and the catch returns null.
			if(encryContent==null)
				Logger.log("decrypt content为null");
		  	byte[] buf = Base64.decode(encryContent.getBytes(), Base64.DEFAULT);
		  	buf=decryptBytes(buf);
		  	return new String(buf);
		}
		catch(Exception e){
			return null;
		}	  	
	}
	public byte[] decryptBytes(byte[] content)
	{
		try
		{
			// A null cipher from createCipher throws here, and the catch turns that into a null
			// result.
			Cipher cipher=createCipher();
		  	return cipher.doFinal(content);
		}
		catch(Exception e){
			return null;
		}
	}
}
