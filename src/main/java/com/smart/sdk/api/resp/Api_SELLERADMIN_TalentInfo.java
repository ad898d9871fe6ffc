/*
 * Maps a record of two text fields and one review-state number to and from org.json objects; the
 * String overload of deserialize only parses the text and defers to the JSONObject overload, and
 * serialize reverses the mapping.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 达人信息
 */
/**data body */
public class Api_SELLERADMIN_TalentInfo {
	/** 达人头像 */
	public String avater;
	/** 达人昵称 */
	public String nickName;
	/** 达人审核状态0:待审核,1:审核通过,2:审核拒绝 */
	public int certificateSate;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SELLERADMIN_TalentInfo deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SELLERADMIN_TalentInfo deserialize(JSONObject source) throws JSONException{
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SELLERADMIN_TalentInfo ret=new Api_SELLERADMIN_TalentInfo();
		// isNull is true both for an absent key and for an explicit JSON null, so in either case
		// avater stays null; any other value, even a number, is taken as its text.
		if(!source.isNull("avater")){
			ret.avater = source.optString("avater",null);
		}
		if(!source.isNull("nickName")){
			ret.nickName = source.optString("nickName",null);
		}
		ret.certificateSate = source.optInt("certificateSate");
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		if(null!=avater){
			ret.put("avater", avater);
		}
		if(null!=nickName){
			ret.put("nickName", nickName);
		}
		ret.put("certificateSate", certificateSate);
		return ret;
	}
	
}
