/*
 * Wraps a paged campaign query reply, made of a success flag, an error code and message, paging
 * counters and a list of campaigns, and translates it to and from JSON. The JSONObject deserialize
 * reads the scalar fields, then calls the campaign type's deserialize for each array element,
 * which in turn parses that campaign's crew list. serialize walks the same tree downward.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_CampaignsVoResult
{
	/**
	 * False when the key is absent, since optBoolean defaults to false.
	 */
	public boolean success;
	
	public String errorMsg;
	
	public int errorCode;
	
	public long recordSize;
	
	public int pageNo;
	
	public int pageSize;
	
	public int esStatus;
	
	/**
	 * Null when the reply has no campaignList array; elements that could not be parsed are not
	 * included.
	 */
	public List<Api_COMPETITION_Campaign> campaignList;
	
	/** 反序列化 **/
	public static Api_COMPETITION_CampaignsVoResult deserialize(String json_text)
		throws JSONException
	{
		if (json_text == null || json_text.isEmpty())
			return null;
		JSONObject jobj = new JSONObject(json_text);
		return deserialize(jobj);
	}
	
	/** 反序列化 **/
	public static Api_COMPETITION_CampaignsVoResult deserialize(JSONObject jobj)
		throws JSONException
	{
		if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
			return null;
		Api_COMPETITION_CampaignsVoResult obj = new Api_COMPETITION_CampaignsVoResult();
		obj.success = jobj.optBoolean("success");
		if (!jobj.isNull("errorMsg"))
			obj.errorMsg = jobj.optString("errorMsg", null);
		obj.errorCode = jobj.optInt("errorCode");
		obj.recordSize = jobj.optLong("recordSize");
		obj.pageNo = jobj.optInt("pageNo");
		obj.pageSize = jobj.optInt("pageSize");
		obj.esStatus = jobj.optInt("esStatus");
		{
			JSONArray jarray = jobj.optJSONArray("campaignList");
			if (jarray != null) {
				int count = jarray.length();
				obj.campaignList = new ArrayList<Api_COMPETITION_Campaign>(count);
				for (int i = 0; i < count; ++i) {
					JSONObject jobj_item = jarray.optJSONObject(i);
					// Elements that are not objects, or are {}, are dropped, so the list length
					// may be below the array length.
					if (jobj_item == null || jobj_item == JSONObject.NULL || jobj_item.length() <= 0)
						continue;
					obj.campaignList.add(Api_COMPETITION_Campaign.deserialize(jobj_item));
				}
			}
		}
		return obj;
	}
	
	/** 序列化 **/
	public JSONObject serialize()
		throws JSONException
	{
		JSONObject jobj = new JSONObject();
		jobj.put("success", this.success);
		if (this.errorMsg != null)
			jobj.put("errorMsg", this.errorMsg);
		jobj.put("errorCode", this.errorCode);
		jobj.put("recordSize", this.recordSize);
		jobj.put("pageNo", this.pageNo);
		jobj.put("pageSize", this.pageSize);
		jobj.put("esStatus", this.esStatus);
		// The list is written only when non-null, and null entries inside it are skipped.
		if (this.campaignList != null) {
			JSONArray jarray = new JSONArray();
			for (Api_COMPETITION_Campaign item : this.campaignList) {
				if (item == null)
					continue;
				jarray.put(item.serialize());
			}
			jobj.put("campaignList", jarray);
		}
		return jobj;
	}
}
