package com.smart.sdk.logger;

/**
 * 输出日志的接口，支持5级不同的日志输出调用
 * 
 * */
public interface Logger {
	
	/**
	 * 输出一条debug调试信息
	 * 
	 * @param str
	 */
	void debug(String str);

	/**
	 * 输出一条info信息
	 * 
	 * @param str
	 */
	void info(String str);

	/**
	 * 输出一条警告
	 * 
	 * @param str
	 */
	void warning(String str);

	/**
	 * 输出一条错误信息
	 * 
	 * @param str
	 */
	void error(String str);
	
	/**
	 * 输出一条错误信息，该错误必须发生在异常被catch后
	 * 
	 * @param t
	 * @param str
	 */
	void error(Throwable t, String str);
	
	/**
	 * 输出一条fatal信息
	 * 
	 * @param str
	 */
	void fatal(String str);

}
