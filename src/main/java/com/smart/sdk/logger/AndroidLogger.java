/*
 * Logger whose every method discards its message; the name given to a constructor is stored but
 * never read here.
 */
package com.smart.sdk.logger;

/**
 * Android上的日志实现，当前不输出任何内容
 * 
 * */
class AndroidLogger implements Logger {
	
	private final String name;
	
	AndroidLogger(Class<?> clazz) {
		this.name = clazz.getName();
	}
	
	AndroidLogger(String name) {
		this.name = name;
	}


	@Override
	public void debug(String str) {
	}


	@Override
	public void info(String str) {
	}


	@Override
	public void warning(String str) {
	}


	@Override
	public void error(String str) {
	}


	@Override
	public void error(Throwable t, String str) {
	}


	@Override
	public void fatal(String str) {
	}

}
