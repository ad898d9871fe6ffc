/*
 * Converts a service-area record between JSON and a plain object with public fields.
 * deserialize(String) parses the text and hands off to deserialize(JSONObject), which copies each
 * key into a new instance, and serialize builds a JSONObject back from the fields. The numeric
 * fields are written every time, while areaName is written only when it is not null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道服务范围
 */
/**data body */
public class Api_SELLERADMIN_ServiceArea {
	/** 渠道Id */
	public long outId;
	/** 业务单元（内服外服）编码 */
	public long areaCode;
	/** 业务单元（内服外服）名称 */
	public String areaName;
	/** 所属对外合作类型 */
	public int outType;
	/** 所属网点类别码 */
	public int domain;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SELLERADMIN_ServiceArea deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SELLERADMIN_ServiceArea deserialize(JSONObject source) throws JSONException{
		// Null, JSONObject.NULL and an object with no keys all give null instead of an instance,
		// so callers must check the result for null.
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SELLERADMIN_ServiceArea ret=new Api_SELLERADMIN_ServiceArea();
		ret.outId = source.optLong("outId");
		ret.areaCode = source.optLong("areaCode");
		if(!source.isNull("areaName")){
			ret.areaName = source.optString("areaName",null);
		}
		ret.outType = source.optInt("outType");
		ret.domain = source.optInt("domain");
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		ret.put("outId", outId);
		ret.put("areaCode", areaCode);
		if(null!=areaName){
			ret.put("areaName", areaName);
		}
		ret.put("outType", outType);
		ret.put("domain", domain);
		return ret;
	}
	
}
