package com.smart.sdk.api.resp;

/**
 * DO@快讯
 */
public class Api_SNSCENTER_FlashNewsDetail {

	/**
	 * ID@主键
	 */
	public Long id;
	/**
	 * TITLE@标题
	 */
	public String title;
	/**
	 * CATEGORY_CODE@栏目分类
	 */
	public String categoryCode;
	/**
	 * CONTENT@内容
	 */
	public String content;
	/**
	 * PUBLISH_TIME@发布时间
	 */
	public String publishTime;
	/**
	 * IS_ADVERTISE@是否广告
	 */
	public boolean advertise;
	/**
	 * SHARE_COUNT@分享数
	 */
	public int shareCount;
	/**
	 * ADD_BY@录入
	 */
	public String addBy;
	/**
	 * ADD_BY_ID@录入ID
	 */
	public long addById;
}
