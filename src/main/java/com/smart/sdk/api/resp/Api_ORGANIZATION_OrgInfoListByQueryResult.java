/*
 * Carries one organization entry returned by a list query, including its group fields, and
 * converts it to and from org.json objects. deserialize(String) parses text and passes the
 * JSONObject to deserialize(JSONObject), which copies each key into its field. serialize builds a
 * JSONObject from the same keys in the same order.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgInfoListByQueryResult {
	public long id;
	
	public String name;
	
	public String description;
	
	public int orgType;
	
	public String outerId;
	
	public long parentId;
	
	public int haveAccount;
	
	public String mainIconUrl;
	
	public long gmtCreated;
	
	public long gmtModified;
	
	public int isEnter;
	
	public long orgGroupId;
	
	public String orgGroupName;
	
	public long orgGroupNumbers;
	
	/**
	 * Null or empty text gives null; malformed text makes the JSONObject constructor throw
	 * JSONException.
	 */
	public static Api_ORGANIZATION_OrgInfoListByQueryResult deserialize(String input) throws JSONException{
		if(input == null || input.isEmpty())
			return null;
		JSONObject jsonobj = new JSONObject(input);
		return deserialize(jsonobj);
	}
	
	public static Api_ORGANIZATION_OrgInfoListByQueryResult deserialize(JSONObject jsonobj) throws JSONException{
		// An empty object such as {} returns null rather than an instance with default values.
		if(jsonobj == null || jsonobj == JSONObject.NULL || jsonobj.length() <= 0)
			return null;
		Api_ORGANIZATION_OrgInfoListByQueryResult obj = new Api_ORGANIZATION_OrgInfoListByQueryResult();
		// Numeric fields use optLong or optInt, which give 0 for a missing or unreadable value, so
		// an absent parentId looks the same as a parentId of 0.
		obj.id = jsonobj.optLong("id");
		// isNull covers both an absent key and JSON null, and in either case the String field
		// stays null.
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
		obj.haveAccount = jsonobj.optInt("haveAccount");
		if(!jsonobj.isNull("mainIconUrl")){
			obj.mainIconUrl = jsonobj.optString("mainIconUrl", null);
		}
		obj.gmtCreated = jsonobj.optLong("gmtCreated");
		obj.gmtModified = jsonobj.optLong("gmtModified");
		obj.isEnter = jsonobj.optInt("isEnter");
		obj.orgGroupId = jsonobj.optLong("orgGroupId");
		if(!jsonobj.isNull("orgGroupName")){
			obj.orgGroupName = jsonobj.optString("orgGroupName", null);
		}
		obj.orgGroupNumbers = jsonobj.optLong("orgGroupNumbers");
		return obj;
	}

	/**
	 * Numbers are always written, zeros included, while Strings are written only when non-null;
	 * after a round trip a missing orgGroupNumbers therefore comes back as an explicit 0.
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
		jsonobj.put("isEnter", isEnter);
		jsonobj.put("orgGroupId", orgGroupId);
		if(orgGroupName != null){
			jsonobj.put("orgGroupName", orgGroupName);
		}
		jsonobj.put("orgGroupNumbers", orgGroupNumbers);
		return jsonobj;
	}
}
