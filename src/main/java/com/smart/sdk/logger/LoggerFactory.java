/*
 * Picks the logger implementation from a process-wide static type that setType writes and
 * getLogger reads on each request.
 */
package com.smart.sdk.logger;

/**
 * 日志实现的工厂
 * 
 * */
public class LoggerFactory {
	
	private final static int Android = 1;
	private final static int Log4J = 2;
	
	private static int loggerType = Android;
	
	public static void setType(String type) {
		if ("Android".equalsIgnoreCase(type)) {
			loggerType = Android;
		} else if ("Log4J".equalsIgnoreCase(type)) {
			loggerType = Log4J;
		}
		else {
			// Unrecognized names, including null, throw here.
			throw new RuntimeException("unsupported logger type " + type);
		}
	}
	
	public static Logger getLogger(Class<?> clz) {
		if (loggerType == Android) {
			return new AndroidLogger(clz);
		} else {
			// After setType("Log4J") callers get null.
			return null;			
		}
	}
	

}
