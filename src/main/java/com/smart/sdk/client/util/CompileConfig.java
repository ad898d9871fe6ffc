package com.smart.sdk.client.util;

/**
 * 项目配置常用模块，如：是否支持调试
 */
public class CompileConfig {
	
	/**
	 * 是否支持调试,true--支持；false--不支持
	 */
	public static final boolean isDebug = true;


}
