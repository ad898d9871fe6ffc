/*
 * Converts a campaign record between org.json objects and public fields, in the same way as the
 * revenue class. The String overload of deserialize parses the text and delegates to the
 * JSONObject overload, which fills each field by key, and serialize writes the fields back under
 * the same keys. The location, contact, avatar and selected-type fields are strings that stay null
 * when missing and are omitted on output. Every id, count, code and time is an int or long that
 * defaults to 0. No field is validated, so bounds, counts and times are stored exactly as the JSON
 * gives them.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组局实体 <br>
 * class name：Api_ITEMS_ArrangeCampaignVO <br>
 * package com.smart.sdk.api.resp <br>
 */
public class Api_ITEMS_ArrangeCampaignVO {

	/** 组局ID */
	public long arrangeCampaignId;
	
	/** 省 */
	public String province;
	
	/** 市 */
	public String city;
	
	/** 区 */
	public String area;
	
	/** 经度 */
	public String longitude;
	
	/** 纬度 */
	public String latitude;
	
	/** 详细地址 */
	public String address;
	
	/** 场馆 */
	public long placeId;
	
	/** 是否为多人制系统 */
	public int severalPeopleSystem;
	
	/** 人数限制下限 */
	public int peoplesFloor;
	
	/** 人数限制上限 */
	public int peoplesCeiling;
	
	/** 需要参加人数 */
	public int joinNumber;
	
	/** 局类型 */
	public int arrangeCampaignType;
	
	/** 运动类型 */
	public int sportType;
	
	/** 项目开始时间 */
	public long gmtProjectStart;
	
	/** 项目结束时间 */
	public long gmtProjectEnd;
	
	/** 局发起者 */
	public long initiateId;
	
	/** 发起者的手机号 */
	public String initiatePhone;
	
	/** 发起者的名称 */
	public String initiateName;
	
	/** 立局单位id */
	public long initiateOrgId;
	
	/** 立局时间 */
	public long gmtCreate;
	
	/** 修改时间 */
	public long gmtModify;
	
	/** 组局报名人数(当前人数) */
	public long enteringTeamNo;
	
	/** 失败原因 */
	public int failureCause;
	
	/** 状态 */
	public int status;
	
	/** 版本 */
	public int version;
	
	/** 选择的组局类型 */
	public String selectArrangeCampaignType;
	
	/** 用户头像 */
	public String avatar;
	
	/** 单位头像 */
	public String orgAvatar;
	
	/** 缺人人数 */
	public int missNumber;

	/**
	 * 反序列化
	 * @param json   json格式的字符串
	 * @return Api_ITEMS_ArrangeCampaignVO
	 * @throws JSONException
	 */
	public static Api_ITEMS_ArrangeCampaignVO deserialize(String json) throws JSONException {
		// Null or empty text returns null; text that isn't a JSON object throws JSONException from
		// the constructor.
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * 反序列化
	 * @param json  json对象
	 * @return Api_ITEMS_ArrangeCampaignVO
	 * @throws JSONException
	 */
	public static Api_ITEMS_ArrangeCampaignVO deserialize(JSONObject json) throws JSONException {
		// Only a keyless object returns null; an object that has keys but none of the expected
		// ones still yields an instance with all-zero and null fields.
		if(json == null || json == JSONObject.NULL || json.length()<=0) {
			return null;
		}

		Api_ITEMS_ArrangeCampaignVO obj = new Api_ITEMS_ArrangeCampaignVO();

		// A missing or non-numeric arrangeCampaignId becomes 0, so a 0 id can't be told apart from
		// an absent one.
		obj.arrangeCampaignId = json.optLong("arrangeCampaignId");

		if(!json.isNull("province")){
			obj.province = json.optString("province",null);
		}

		if(!json.isNull("city")){
			obj.city = json.optString("city",null);
		}

		if(!json.isNull("area")){
			obj.area = json.optString("area",null);
		}

		// Longitude and latitude are held as strings, so no numeric parsing or range check happens
		// when they are read.
		if(!json.isNull("longitude")){
			obj.longitude = json.optString("longitude",null);
		}

		if(!json.isNull("latitude")){
			obj.latitude = json.optString("latitude",null);
		}

		if(!json.isNull("address")){
			obj.address = json.optString("address",null);
		}

		obj.placeId = json.optLong("placeId");

		obj.severalPeopleSystem = json.optInt("severalPeopleSystem");

		// peoplesFloor and peoplesCeiling are read independently; nothing checks that the floor is
		// at most the ceiling or how they relate to joinNumber and missNumber.
		obj.peoplesFloor = json.optInt("peoplesFloor");

		obj.peoplesCeiling = json.optInt("peoplesCeiling");

		obj.joinNumber = json.optInt("joinNumber");

		obj.arrangeCampaignType = json.optInt("arrangeCampaignType");

		obj.sportType = json.optInt("sportType");

		// Start and end times are read as raw longs with no ordering check, and an absent one
		// becomes 0.
		obj.gmtProjectStart = json.optLong("gmtProjectStart");

		obj.gmtProjectEnd = json.optLong("gmtProjectEnd");

		obj.initiateId = json.optLong("initiateId");

		if(!json.isNull("initiatePhone")){
			obj.initiatePhone = json.optString("initiatePhone",null);
		}

		if(!json.isNull("initiateName")){
			obj.initiateName = json.optString("initiateName",null);
		}

		obj.initiateOrgId = json.optLong("initiateOrgId");

		obj.gmtCreate = json.optLong("gmtCreate");

		obj.gmtModify = json.optLong("gmtModify");

		// optLong here and optInt for the other head counts follow each field's declared type, so
		// changing a field's type means changing its opt call to match.
		obj.enteringTeamNo = json.optLong("enteringTeamNo");

		obj.failureCause = json.optInt("failureCause");

		obj.status = json.optInt("status");

		obj.version = json.optInt("version");

		if(!json.isNull("selectArrangeCampaignType")){
			obj.selectArrangeCampaignType = json.optString("selectArrangeCampaignType",null);
		}

		if(!json.isNull("avatar")){
			obj.avatar = json.optString("avatar",null);
		}

		if(!json.isNull("orgAvatar")){
			obj.orgAvatar = json.optString("orgAvatar",null);
		}

		obj.missNumber = json.optInt("missNumber");

		return obj;
	}

	/**
     * 序列化
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // Keys must match those in deserialize exactly, or a round trip silently drops the value.
        JSONObject json = new JSONObject();

        // Primitives are written unconditionally, so a 0 that came from a missing key on input
        // goes out as an explicit 0.
        json.put("arrangeCampaignId",this.arrangeCampaignId);
        if(this.province != null){
        	json.put("province",this.province);
        }
        if(this.city != null){
        	json.put("city",this.city);
        }
        if(this.area != null){
        	json.put("area",this.area);
        }
        if(this.longitude != null){
        	json.put("longitude",this.longitude);
        }
        if(this.latitude != null){
        	json.put("latitude",this.latitude);
        }
        if(this.address != null){
        	json.put("address",this.address);
        }
        json.put("placeId",this.placeId);
        json.put("severalPeopleSystem",this.severalPeopleSystem);
        json.put("peoplesFloor",this.peoplesFloor);
        json.put("peoplesCeiling",this.peoplesCeiling);
        json.put("joinNumber",this.joinNumber);
        json.put("arrangeCampaignType",this.arrangeCampaignType);
        json.put("sportType",this.sportType);
        json.put("gmtProjectStart",this.gmtProjectStart);
        json.put("gmtProjectEnd",this.gmtProjectEnd);
        json.put("initiateId",this.initiateId);
        if(this.initiatePhone != null){
        	json.put("initiatePhone",this.initiatePhone);
        }
        if(this.initiateName != null){
        	json.put("initiateName",this.initiateName);
        }
        json.put("initiateOrgId",this.initiateOrgId);
        json.put("gmtCreate",this.gmtCreate);
        json.put("gmtModify",this.gmtModify);
        json.put("enteringTeamNo",this.enteringTeamNo);
        json.put("failureCause",this.failureCause);
        json.put("status",this.status);
        json.put("version",this.version);
        if(this.selectArrangeCampaignType != null){
        	json.put("selectArrangeCampaignType",this.selectArrangeCampaignType);
        }
        if(this.avatar != null){
        	json.put("avatar",this.avatar);
        }
        if(this.orgAvatar != null){
        	json.put("orgAvatar",this.orgAvatar);
        }
        json.put("missNumber",this.missNumber);
        // With every string null, the result holds exactly the 19 primitive keys; with all strings
        // set, it holds all 30.
        return json;
    }


}
