/*
 * Plain holder of public, mutable recommendation query fields, where articleId is a nullable Long.
 */
package com.smart.sdk.api.request;

public class Snscenter_InfoRecommendParam
{
	public Long articleId;
	public String categoryCode;
	public boolean hasFlashNews;
	public int pageNo;
	public int pageSize;
	public String recommendRule;
}
