/*
 * Maps two optional text fields, a title and a description, between a Java object and an org.json
 * object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request_ActivityJsonInfo
 */
/**data body */
public class Api_SNSCENTER_ActivityJsonInfo {
	/** 文章标题 */
	public String activityTitle;
	/** 文章描述 */
	public String avtivityDec;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ActivityJsonInfo deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ActivityJsonInfo deserialize(JSONObject source) throws JSONException{
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SNSCENTER_ActivityJsonInfo ret=new Api_SNSCENTER_ActivityJsonInfo();
		// Both fields are strings, so an instance built from a non-empty object can still have
		// every field null, for example when it is built from {"other":1}.
		if(!source.isNull("activityTitle")){
			ret.activityTitle = source.optString("activityTitle",null);
		}
		if(!source.isNull("avtivityDec")){
			ret.avtivityDec = source.optString("avtivityDec",null);
		}
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		// With both fields null the result is an empty object, and deserialize turns an empty
		// object into null, not into an instance.
		JSONObject ret=new JSONObject();
		if(null!=activityTitle){
			ret.put("activityTitle", activityTitle);
		}
		if(null!=avtivityDec){
			ret.put("avtivityDec", avtivityDec);
		}
		return ret;
	}
	
}
