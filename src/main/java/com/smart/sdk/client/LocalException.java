/*
 * Unchecked exception for failures raised on the device before any reply, carrying a local error
 * code along with the message and cause.
 */
package com.smart.sdk.client;

/**
 * 客户端本地异常，如请求参数序列化失败。未经网络，不带服务端返回。
 */
public class LocalException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * 本地错误码，如序列化失败为1020
	 */
	private final int code;

	public LocalException(Throwable cause, String message, int code) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
