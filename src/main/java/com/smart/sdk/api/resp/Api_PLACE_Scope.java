/*
 * Carries a street or town scope within a city and converts it to and from JSON. deserialize takes
 * text or a JSONObject, and serialize returns a new JSONObject. The id here is an int rather than
 * a long.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Scope {

	/** id**/
	public int id;
	/**  范围地址编码(街道/镇)**/
	public String scopeCode;
	/**  城市编码**/
	public String cityCode;
	/**  范围地址名称(街道/镇)**/
	public String scopeName;
	/**  序号,控制列表显示顺序**/
	public int priority;

    public static Api_PLACE_Scope deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    /**
     * Null input or an empty object returns null instead of a scope of defaults.
     */
    public static Api_PLACE_Scope deserialize(JSONObject contentObj) throws JSONException {
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_PLACE_Scope result = new Api_PLACE_Scope();
		// optInt falls back to 0 for a missing or non-numeric id, and a fractional number is
		// truncated, e.g. 3.9 reads as 3.
		result.id = contentObj.optInt("id");
		if (! contentObj.isNull("scopeCode")) {
			result.scopeCode = contentObj.optString("scopeCode", null);
		}
		if (! contentObj.isNull("cityCode")) {
			result.cityCode = contentObj.optString("cityCode", null);
		}
		if (! contentObj.isNull("scopeName")) {
			result.scopeName = contentObj.optString("scopeName", null);
		}
		result.priority = contentObj.optInt("priority");
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		contentObj.put("id", this.id);
		// Only non-null codes and names are written, so a scope with no scopeCode produces JSON
		// without that key rather than a null entry.
		if (this.scopeCode != null) {
			contentObj.put("scopeCode", this.scopeCode);
		}
		if (this.cityCode != null) {
			contentObj.put("cityCode", this.cityCode);
		}
		if (this.scopeName != null) {
			contentObj.put("scopeName", this.scopeName);
		}
		contentObj.put("priority", this.priority);
        return contentObj;
    }
}
