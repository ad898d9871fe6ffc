package com.talvovan.common.types;

/**
 * 用户通话类型，用于进行界面之间的跳转
 */
public class LiveType
{
	// 拍照请求
	public static final int ADD_CAMERA = 0x1001;

	// 从相册中选择照片
	public static final int ADD_PICTURE = 0x1002;

	// 拍摄视频
	public static final int ADD_VIDEO = 0x1003;

	// 拍摄视频草稿
	public static final int ADD_VIDEO_DRAFT = 0x1004;

}
