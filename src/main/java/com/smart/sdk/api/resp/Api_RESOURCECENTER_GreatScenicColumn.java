/*
 * Maps a JSON object holding a title, a description and a list of scenic entries to public fields,
 * and maps it back. The string overload parses the text and passes it to the object overload. That
 * overload fills the fields and hands each list element to
 * Api_RESOURCECENTER_ScenicInfo.deserialize. serialize reverses the path by calling each element's
 * serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GreatScenicColumn{

	public String title;
	public String description;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_ScenicInfo> greatScenicInfoList;


	public static Api_RESOURCECENTER_GreatScenicColumn deserialize(String jsonstring) throws JSONException
	{
		if (jsonstring != null && !jsonstring.isEmpty()) {
			return deserialize(new JSONObject(jsonstring));
		}
		return null;
	}

	public static Api_RESOURCECENTER_GreatScenicColumn deserialize(JSONObject json) throws JSONException
	{
		// Null, JSON null and an empty object such as {} all return null rather than an empty
		// instance, so callers must null-check the result even for valid input.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_RESOURCECENTER_GreatScenicColumn object = new Api_RESOURCECENTER_GreatScenicColumn();
		// isNull is true for a missing key and for a JSON null, so the field stays null in both
		// cases.
		if (!json.isNull("title"))object.title = json.optString("title", null);
		if (!json.isNull("description"))object.description = json.optString("description", null);
		JSONArray array = json.optJSONArray("greatScenicInfoList");
		if (array != null) {
			int size = array.length();
			object.greatScenicInfoList = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_ScenicInfo>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				// Elements that are not objects, or are empty objects, are dropped, so an array
				// like [{...},{},{...}] yields a list of two and positions shift.
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_ScenicInfo val = com.smart.sdk.api.resp.Api_RESOURCECENTER_ScenicInfo.deserialize(item);
				object.greatScenicInfoList.add(val);
			}
		}
		return object;
	}


	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if (title != null)json.put("title", title);
		if (description != null)json.put("description", description);
		if (greatScenicInfoList != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_ScenicInfo val: greatScenicInfoList) {
				// Null list entries are skipped, so the output array can be shorter than the list.
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("greatScenicInfoList", jsonarray);
		}
		return json;
    }

}
