/*
 * Converts a list of strings stored under configContent to and from JSON, keeping every array
 * position intact, including JSON nulls.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

public class Api_SNSCENTER_LiveConfig {
	public List<String> configContent;	/* 直播TAB配置信息 */
	
	public static Api_SNSCENTER_LiveConfig deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_LiveConfig deserialize(org.json.JSONObject json) throws org.json.JSONException {
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_LiveConfig pb = new Api_SNSCENTER_LiveConfig();
		org.json.JSONArray configContentArray = json.optJSONArray("configContent");
		if (configContentArray != null) {
			int len = configContentArray.length();
			pb.configContent = new ArrayList<String>(len);	/* 直播TAB配置信息 */
			for (int i = 0; i < len; ++i) {
				// A non-string element is stored as its text; for example, the number 3 becomes
				// "3".
				if (!configContentArray.isNull(i)) {
					pb.configContent.add(configContentArray.optString(i, null));
				} else {
					// Every earlier index has already been added, so the list size equals i here
					// and this insert appends, keeping the null at the same position it had in the
					// array.
					pb.configContent.add(i, null);
				}
			}
		}
		
		return pb;
	}
	
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		if (configContent != null) {
			org.json.JSONArray configContentArray = new org.json.JSONArray();
			for (String item : configContent) {
				configContentArray.put(item);
			}
			json.put("configContent", configContentArray);	/* 直播TAB配置信息 */
		}
		return json;
	}
}
