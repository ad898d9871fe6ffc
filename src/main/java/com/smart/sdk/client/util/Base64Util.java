/*
 * Wraps java.util.Base64. Encoding uses the basic encoder; decoding uses the MIME decoder, so keys
 * that contain line breaks still decode.
 */
package com.smart.sdk.client.util;

import java.util.Base64;

/**
 * Base64编解码
 */
public class Base64Util {

	/**
	 * 编码为不换行的Base64文本
	 */
	public static String encodeToString(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/**
	 * 解码Base64文本，忽略其中的换行
	 */
	public static byte[] decode(String text) {
		return Base64.getMimeDecoder().decode(text);
	}
}
