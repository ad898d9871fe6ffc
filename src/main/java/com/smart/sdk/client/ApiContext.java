/*
 * Static overrides for the gateway URL and the RSA key. Each getter returns its override once init
 * has set it; otherwise it reads the application's current environment config on every call.
 */
package com.smart.sdk.client;

import com.talvovan.common.base.SimpleBaseApplication;

/**
 * 接口调用的环境：网关地址与加密密码用的RSA公钥。未经init设置时取当前环境配置（env_*.properties）。
 */
public class ApiContext {

	private static String apiUrl;
	private static String rsaPubKey;

	/**
	 * Passing null for either value makes that getter fall back to the environment config again.
	 */
	public static void init(String aApiUrl, String aRsaPubKey) {
		apiUrl = aApiUrl;
		rsaPubKey = aRsaPubKey;
	}

	/**
	 * 网关地址
	 */
	public static String getApiUrl() {
		if (apiUrl != null) {
			return apiUrl;
		}
		return SimpleBaseApplication.getInstance().getSimpleEnvironment().getConfig().getWebUrl();
	}

	/**
	 * RSA公钥（Base64），用于加密密码
	 */
	public static String getRsaPubKey() {
		if (rsaPubKey != null) {
			return rsaPubKey;
		}
		return SimpleBaseApplication.getInstance().getSimpleEnvironment().getConfig().getPublicKey();
	}
}
