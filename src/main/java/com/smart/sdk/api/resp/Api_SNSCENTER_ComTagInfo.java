/*
 * Holds a tag's numeric id and name and converts them to and from JSON, with the String overload
 * parsing the text before delegating to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ComTagInfo {

	/**
	 * TagID
	 */
	public long id;
	/**
	 * 名称
	 */
	public String name;

	public static Api_SNSCENTER_ComTagInfo deserialize(String s) throws JSONException {
		Api_SNSCENTER_ComTagInfo instance = null;
		if (s != null && !s.isEmpty()) {
			JSONObject jobj = new JSONObject(s);
			instance = deserialize(jobj);
		}
		return instance;
	}

	public static Api_SNSCENTER_ComTagInfo deserialize(JSONObject jobj) throws JSONException {
		Api_SNSCENTER_ComTagInfo instance = null;
		if (jobj != null && jobj != JSONObject.NULL) {
			if (jobj.length() > 0) {
				instance = new Api_SNSCENTER_ComTagInfo();
				{
					instance.id = jobj.optLong("id");
				}
				{
					if (!jobj.isNull("name")) {
						instance.name = jobj.optString("name", null);
					}
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jobj = new JSONObject();
		{
			// id is always written, so a missing id that was read in as 0 comes back out as "id":
			// 0 rather than being omitted.
			jobj.put("id", this.id);
		}
		{
			if (this.name != null) {
				jobj.put("name", this.name);
			}
		}
		return jobj;
	}
}
