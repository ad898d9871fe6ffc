/*
 * Reads and writes a province record as JSON: deserialize fills the fields from text or a
 * JSONObject, and serialize builds a new JSONObject under the same keys. Missing numbers read as
 * 0, and missing strings stay null and are omitted on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省(直辖市)
 */
public class Api_PLACE_Province {

	/** id**/
	public long id;
	/** 省/直辖市编码**/
	public String provinceCode;
	/** 省/直辖市名称**/
	public String name;
	/** 启用 0不可用,1可用**/
	public byte isEnable;
	/** 省/直辖市的优先级**/
	public int priority;

    public static Api_PLACE_Province deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    /**
     * Null or {} gives null; any other object gives an instance, even if none of the expected keys
     * are present.
     */
    public static Api_PLACE_Province deserialize(JSONObject contentObj) throws JSONException {
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_PLACE_Province result = new Api_PLACE_Province();
		result.id = contentObj.optLong("id");
		if (! contentObj.isNull("provinceCode")) {
			result.provinceCode = contentObj.optString("provinceCode", null);
		}
		if (! contentObj.isNull("name")) {
			result.name = contentObj.optString("name", null);
		}
		// The value is narrowed to byte, and the flag values 0 and 1 pass through unchanged.
		result.isEnable = (byte) contentObj.optInt("isEnable");
		result.priority = contentObj.optInt("priority");
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		contentObj.put("id", this.id);
		if (this.provinceCode != null) {
			contentObj.put("provinceCode", this.provinceCode);
		}
		if (this.name != null) {
			contentObj.put("name", this.name);
		}
		contentObj.put("isEnable", this.isEnable);
		contentObj.put("priority", this.priority);
        return contentObj;
    }
}
