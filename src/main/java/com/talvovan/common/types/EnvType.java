/*
 * Integer codes and properties file names for each deployment environment. AppDebug.init switches
 * on these codes but acts only on TEST and RELEASE.
 */
package com.talvovan.common.types;

public class EnvType
{
	//注意，测试环境，测试alpha环境，测试beta环境的值不要修改
	//MIT环境
	public static final int MIT = 101;
	//MIT alpha环境
	public static final int MIT_ALPHA = 102;
	//MIT beta环境
	public static final int MIT_BETA = 103;
	
	//测试环境
	public static final int TEST = 200;
	//测试alpha环境
	public static final int TEST_ALPHA = 201;
	//测试beta环境
	public static final int TEST_BETA = 202;
	
	//预发环境
	public static final int PRE = 300;
	
	//正式环境
	public static final int RELEASE = 4;
	
	//类型名字常量
	public static final String MIT_ALPHA_NAME = "env_mit_alpha.properties";
	public static final String MIT_BETA_NAME = "env_mit_beta.properties";
	public static final String TEST_ALPHA_TYPE_NAME = "env_test_alpha.properties";
	public static final String TEST_BETA_TYPE_NAME = "env_test_beta.properties";
	public static final String PRE_TYPE_NAME = "env_prev.properties";
	public static final String RELEASE_TYPE_NAME = "env_release.properties";
	
	/**
	 * Each of the eight codes has one file name here, paired only by naming; nothing in this class
	 * maps a code to its file. The PRE name is spelled "env_prev.properties".
	 */
	public static final String MIT_TYPE_NAME = "env_mit.properties";
	public static final String TEST_TYPE_NAME = "env_test.properties";
}
