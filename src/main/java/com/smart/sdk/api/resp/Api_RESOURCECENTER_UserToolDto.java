/*
 * Converts a tool entry between org.json and public fields, and UserToolsResult builds its tools
 * list from these objects. toolId and categoryId are numeric, default to 0 and are always written.
 * cover, url, name and categoryName are written only when non-null and stay null when absent or
 * JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserToolDto {

	public long toolId;
	public String cover;
	public String url;
	public String name;
	public int categoryId;
	public String categoryName;

	public static Api_RESOURCECENTER_UserToolDto deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_RESOURCECENTER_UserToolDto deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_UserToolDto instance = new Api_RESOURCECENTER_UserToolDto();

		// After reading, a toolId of 0 cannot be told apart from a missing key.
		instance.toolId = jsonObject.optLong("toolId");
		if (!jsonObject.isNull("cover")) {
			instance.cover = jsonObject.optString("cover", null);
		}
		if (!jsonObject.isNull("url")) {
			instance.url = jsonObject.optString("url", null);
		}
		if (!jsonObject.isNull("name")) {
			instance.name = jsonObject.optString("name", null);
		}
		instance.categoryId = jsonObject.optInt("categoryId");
		if (!jsonObject.isNull("categoryName")) {
			instance.categoryName = jsonObject.optString("categoryName", null);
		}

		return instance;
	}

	/**
	 * Keys whose text is null are left out rather than written as JSON null; deserialize reads
	 * either form back as null.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("toolId", this.toolId);
		if (this.cover != null) {
			jsonObject.put("cover", this.cover);
		}
		if (this.url != null) {
			jsonObject.put("url", this.url);
		}
		if (this.name != null) {
			jsonObject.put("name", this.name);
		}
		jsonObject.put("categoryId", this.categoryId);
		if (this.categoryName != null) {
			jsonObject.put("categoryName", this.categoryName);
		}

		return jsonObject;
	}

}
