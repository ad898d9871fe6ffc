package com.smart.sdk.api.resp;

import java.util.List;

/**
 * Has no JSON methods of its own; boxed fields such as id and commentCount start null, while
 * praiseStatus, advertise and focusOn start false.
 */
public class Api_SNSCENTER_InformationBrief {
	public Long id;	/* 文章ID */
	public String type;	/* 文章类型 */
	public String title;	/* 资讯标题 */
	public String columnCode;	/* 栏目code */
	public Integer commentCount;	/* 文章评论数量 */
	public Integer praiseCount;	/* 文章赞数量 */
	public boolean praiseStatus;	/* 文章是否点赞 */
	public Long publishTime;	/* 发布时间 */
	public String publishTimeStr;	/* 发布时间 */
	public Integer readCount;	/* 阅读数量 */
	public String columnImgUrl;	/* 封面图片URL */
	public String columnType;	/* 内容分类 */
	public String convertImageType;	/* 转换后图片类型 */
	public String columnContent;	/* 栏目内容 */
	public List<String> convertImageUrls;	/* 资讯图片 */
	public boolean advertise;	/* 是否广告 */
	public String columnName;	/* 栏目名称 */
	public boolean focusOn;	/* 是否关注 */
	
}
