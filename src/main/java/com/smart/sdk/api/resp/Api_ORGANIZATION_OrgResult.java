/*
 * Holds one organization's basic record and converts it to and from org.json objects.
 * deserialize(String) parses text and forwards it to deserialize(JSONObject), and serialize writes
 * back the same keys in the same order.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgResult {
	/**
	 * ID
	 */
	public long id;
	
	/**
	 * 公司名字
	 */
	public String name;
	
	/**
	 * 公司描述
	 */
	public String description;
	
	/**
	 * 公司类型
	 */
	public int orgType;
	
	/**
	 * 外部编码
	 */
	public String outerId;
	
	/**
	 * 父级id
	 */
	public long parentId;
	
	public int haveAccount;
	
	/**
	 * logo地址
	 */
	public String mainIconUrl;
	
	public long gmtCreated;
	
	public long gmtModified;
	
	/**
	 * Null or empty text returns null, and text that is not a JSON object throws JSONException.
	 */
	public static Api_ORGANIZATION_OrgResult deserialize(String input) throws JSONException{
		if(input == null || input.isEmpty())
			return null;
		JSONObject jsonobj = new JSONObject(input);
		return deserialize(jsonobj);
	}
	
	/**
	 * Returns null for an object with no keys. Otherwise it always returns an instance, with
	 * numbers at 0 and strings null for any keys that are absent.
	 */
	public static Api_ORGANIZATION_OrgResult deserialize(JSONObject jsonobj) throws JSONException{
		if(jsonobj == null || jsonobj == JSONObject.NULL || jsonobj.length() <= 0)
			return null;
		Api_ORGANIZATION_OrgResult obj = new Api_ORGANIZATION_OrgResult();
		obj.id = jsonobj.optLong("id");
		if(!jsonobj.isNull("name")){
			obj.name = jsonobj.optString("name", null);
		}
		if(!jsonobj.isNull("description")){
			obj.description = jsonobj.optString("description", null);
		}
		obj.orgType = jsonobj.optInt("orgType");
		if(!jsonobj.isNull("outerId")){
			obj.outerId = jsonobj.optString("outerId", null);
		}
		obj.parentId = jsonobj.optLong("parentId");
		// haveAccount is read as an int that is 0 when absent; this class does not interpret its
		// values.
		obj.haveAccount = jsonobj.optInt("haveAccount");
		if(!jsonobj.isNull("mainIconUrl")){
			obj.mainIconUrl = jsonobj.optString("mainIconUrl", null);
		}
		obj.gmtCreated = jsonobj.optLong("gmtCreated");
		obj.gmtModified = jsonobj.optLong("gmtModified");
		return obj;
	}

	/**
	 * Numeric fields are always written, so a round trip turns a missing gmtModified into an
	 * explicit 0, while null Strings are left out.
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject jsonobj = new JSONObject();
		jsonobj.put("id", id);
		if(name != null){
			jsonobj.put("name", name);
		}
		if(description != null){
			jsonobj.put("description", description);
		}
		jsonobj.put("orgType", orgType);
		if(outerId != null){
			jsonobj.put("outerId", outerId);
		}
		jsonobj.put("parentId", parentId);
		jsonobj.put("haveAccount", haveAccount);
		if(mainIconUrl != null){
			jsonobj.put("mainIconUrl", mainIconUrl);
		}
		jsonobj.put("gmtCreated", gmtCreated);
		jsonobj.put("gmtModified", gmtModified);
		return jsonobj;
	}
}
