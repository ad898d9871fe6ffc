/*
 * Represents one letter group of organizations: a letter plus the audit records filed under it.
 * Each record is converted through Api_ORGANIZATION_OrgAuditResult's own deserialize and
 * serialize, and parsing and writing handle the same two keys.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgListByChResult {
	/**
	 * 分类
	 */
	public String letter;
	
	/**
	 * 类下数据
	 */
	public List<Api_ORGANIZATION_OrgAuditResult> data;
	
	public static Api_ORGANIZATION_OrgListByChResult deserialize(String input) throws JSONException{
		if(input == null || input.isEmpty())
			return null;
		JSONObject jsonobj = new JSONObject(input);
		return deserialize(jsonobj);
	}
	
	/**
	 * An object with no keys returns null.
	 */
	public static Api_ORGANIZATION_OrgListByChResult deserialize(JSONObject jsonobj) throws JSONException{
		if(jsonobj == null || jsonobj == JSONObject.NULL || jsonobj.length() <= 0)
			return null;
		Api_ORGANIZATION_OrgListByChResult obj = new Api_ORGANIZATION_OrgListByChResult();
		
		if(!jsonobj.isNull("letter")){
			obj.letter = jsonobj.optString("letter", null);
		}
		// data stays null when the key is missing or not an array; an empty array gives an empty
		// list.
		JSONArray data_jsonary = jsonobj.optJSONArray("data");
		if(data_jsonary != null){
			List<Api_ORGANIZATION_OrgAuditResult> data_list = new ArrayList<Api_ORGANIZATION_OrgAuditResult>(data_jsonary.length());
			for(int i = 0; i < data_jsonary.length(); i++){
				JSONObject data_jsonobj = data_jsonary.optJSONObject(i);
				// Non-object and empty entries are skipped before delegating, and
				// OrgAuditResult.deserialize returns non-null for any non-empty object, so every
				// list element is non-null.
				if(data_jsonobj == null || data_jsonobj == JSONObject.NULL || data_jsonobj.length() <= 0)
					continue;
				data_list.add(Api_ORGANIZATION_OrgAuditResult.deserialize(data_jsonobj));
			}
			obj.data = data_list;
		}
		
		return obj;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject jsonobj = new JSONObject();
		if(letter != null){
			jsonobj.put("letter", letter);
		}
		// Null elements are skipped, and the array is written even when the list is empty.
		if(data != null){
			JSONArray data_jsonary = new JSONArray();
			for(Api_ORGANIZATION_OrgAuditResult elem : data){
				if(elem == null)
					continue;
				data_jsonary.put(elem.serialize());
			}
			jsonobj.put("data", data_jsonary);
		}
		return jsonobj;
	}
}
