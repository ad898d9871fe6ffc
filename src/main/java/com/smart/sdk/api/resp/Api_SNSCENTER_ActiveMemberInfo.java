/*
 * Carries one member entry of an activity, with ids, user display fields and two time values, and
 * turns it into and out of org.json objects through a static deserialize pair and an instance
 * serialize method. The JSONObject overload does the real work; the String overload only guards
 * against empty input and parses.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response_ActiveMemberInfo
 */
/**data body */
public class Api_SNSCENTER_ActiveMemberInfo {
	/** id */
	public long id;
	/** 活动id */
	public long actityId;
	/** 创建者的id */
	public long createId;
	/** 用户名 */
	public String userName;
	/** 头像 */
	public String userPhoto;
	/** 性别 */
	public String gender;
	/** 创建时间 */
	public long gmtCreated;
	/** 修改时间 */
	public long gmtModified;
	/** 用户类型 */
	public String userType;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ActiveMemberInfo deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ActiveMemberInfo deserialize(JSONObject source) throws JSONException{
		// An empty object is treated like no data and yields null, so a response of {} never
		// produces an instance with zeroed fields.
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SNSCENTER_ActiveMemberInfo ret=new Api_SNSCENTER_ActiveMemberInfo();
		ret.id = source.optLong("id");
		ret.actityId = source.optLong("actityId");
		ret.createId = source.optLong("createId");
		if(!source.isNull("userName")){
			ret.userName = source.optString("userName",null);
		}
		if(!source.isNull("userPhoto")){
			ret.userPhoto = source.optString("userPhoto",null);
		}
		if(!source.isNull("gender")){
			ret.gender = source.optString("gender",null);
		}
		// gmtCreated and gmtModified are taken as plain longs with no unit conversion; an absent
		// key gives 0.
		ret.gmtCreated = source.optLong("gmtCreated");
		ret.gmtModified = source.optLong("gmtModified");
		if(!source.isNull("userType")){
			ret.userType = source.optString("userType",null);
		}
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		ret.put("id", id);
		ret.put("actityId", actityId);
		ret.put("createId", createId);
		if(null!=userName){
			ret.put("userName", userName);
		}
		if(null!=userPhoto){
			ret.put("userPhoto", userPhoto);
		}
		if(null!=gender){
			ret.put("gender", gender);
		}
		// The timestamps are written back as the same long values they were read as, so reading
		// and then writing keeps them unchanged.
		ret.put("gmtCreated", gmtCreated);
		ret.put("gmtModified", gmtModified);
		if(null!=userType){
			ret.put("userType", userType);
		}
		return ret;
	}
	
}
