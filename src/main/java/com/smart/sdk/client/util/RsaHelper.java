/*
 * Parses a Base64 X.509 public key once in the constructor, then encrypts short byte arrays with
 * it using RSA with PKCS#1 v1.5 padding.
 */
package com.smart.sdk.client.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 用RSA公钥加密，如登录密码。
 */
public class RsaHelper {

	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

	private final PublicKey publicKey;

	/**
	 * @param publicKey Base64编码的X.509公钥；为空或格式不对时抛出异常
	 */
	public RsaHelper(String publicKey) throws Exception {
		byte[] keyBytes = Base64Util.decode(publicKey);
		this.publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
	}

	public byte[] encrypt(byte[] data) throws Exception {
		// A new Cipher is made per call, so no cipher state carries over between calls. Input
		// longer than the key length in bytes minus 11 makes doFinal throw.
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		return cipher.doFinal(data);
	}
}
