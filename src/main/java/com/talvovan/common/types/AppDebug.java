package com.talvovan.common.types;

import com.talvovan.common.base.SimpleBaseApplication;

public class AppDebug
{
	// 标识是否为正式环境
	public static boolean IS_ONLINE;

	// 标识当前是否处于开发模式
	public static boolean DEVELOPER_MODE;

	// 日志开关true为可以打印,false不打印任何日志
	public static boolean DEBUG_LOG;

	// Monkey测试
	public static boolean IS_MONKEY_TEST;

	// 用于判断是否需要Dc跳转页面需要提交的一些环境信息
	public static boolean DC_SUBMIT;

	// 用于修改数据是否需要添加bmp,如果需要进行各种的上传都不加上bmp后缀
	public static boolean ORG_BMP_UPLOAD = true;

	/**
	 * Only TEST and RELEASE change IS_ONLINE; every other type, including the test alpha and beta
	 * variants, leaves it as it was.
	 */
	public static void init(int envtTpe)
	{
		switch (envtTpe) {
			case EnvType.TEST:
				IS_ONLINE = false;
				break;
			case EnvType.RELEASE:
				// In RELEASE, IS_ONLINE is the inverse of the application's debug mode flag.
				IS_ONLINE = !SimpleBaseApplication.getInstance().isDebugMode();
				break;
			default:
				break;
		}
	}
}
