/*
 * Holds four public, unvalidated fields for a custom-code request and has no behaviour of its own.
 */
package com.smart.sdk.api.request;

import java.util.HashMap;

/**
 * 客户端请求获得自定义编码 
 */
public class Resourcecent_CustomizeCodeRequest{

	public HashMap<String,Integer> param;
	public String paramCode;
	public String cityCode;
	public Long outId;
}
