/*
 * Converts one page of complaint options between JSON and public fields, and hands each item to
 * Api_RESOURCECENTER_ComplaintOptionInfo. The string overload parses the text and delegates to the
 * JSONObject overload. serialize writes the same keys back, so its output can be read again by
 * deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ComplaintOptionInfoList {

	/**
	 * 投诉选项
	 */
	public List<Api_RESOURCECENTER_ComplaintOptionInfo> complaintOptionInfos;

	public int pageSize;

	public int pageNo;

	public int totalCount;

	public static Api_RESOURCECENTER_ComplaintOptionInfoList deserialize(String jsonStr) throws JSONException{
		// Null or empty text returns null instead of throwing, while malformed non-empty text
		// makes the JSONObject constructor throw JSONException.
		if(jsonStr==null || jsonStr.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	public static Api_RESOURCECENTER_ComplaintOptionInfoList deserialize(JSONObject json) throws JSONException{
		// An object with no keys, such as {}, also returns null.
		if(json == null || json == JSONObject.NULL || json.length()<=0){
			return null;
		}
		Api_RESOURCECENTER_ComplaintOptionInfoList model = new Api_RESOURCECENTER_ComplaintOptionInfoList();

		// 解析投诉选项 列表
		JSONArray complaintOptionInfosarray = json.optJSONArray("complaintOptionInfos");
		// If the key is missing or is not an array, the list stays null. Elements that are not
		// objects, or are empty objects, are skipped, so an array of three with null in the middle
		// gives a list of two.
		if(complaintOptionInfosarray!=null) {
			int len = complaintOptionInfosarray.length();
			model.complaintOptionInfos = new ArrayList<Api_RESOURCECENTER_ComplaintOptionInfo>(len);
			for (int i = 0; i < len; i++) {
				JSONObject complaintOptionInfosjson = complaintOptionInfosarray.optJSONObject(i);
				if(complaintOptionInfosjson == null || complaintOptionInfosjson == JSONObject.NULL || complaintOptionInfosjson.length()<=0){
					continue;
				}
				model.complaintOptionInfos.add(Api_RESOURCECENTER_ComplaintOptionInfo.deserialize(complaintOptionInfosjson));
			}
		}

		// optInt returns 0 for a missing or non-numeric value, so each paging field defaults to 0.
		model.pageSize = json.optInt("pageSize");

		model.pageNo = json.optInt("pageNo");

		model.totalCount = json.optInt("totalCount");

		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// 投诉选项 列表
		if(this.complaintOptionInfos!=null){
			JSONArray complaintOptionInfosarray = new JSONArray();
			for (Api_RESOURCECENTER_ComplaintOptionInfo one : this.complaintOptionInfos) {
				if(one == null){
					continue;
				}
				complaintOptionInfosarray.put(one.serialize());
			}
			json.put("complaintOptionInfos", complaintOptionInfosarray);
		}

		json.put("pageSize", this.pageSize);

		json.put("pageNo", this.pageNo);

		json.put("totalCount", this.totalCount);

		return json;
	}

}
