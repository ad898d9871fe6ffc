/*
 * Holds one rating entry, a code text and an integer value, and maps it to and from org.json
 * objects; the string deserialize parses the text and delegates to the JSONObject one.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评分
 */
public class Api_TRADEMANAGER_RateDimension{
  	/**
	 * code
	 */
	public String code;
		
	/**
	 * value
	 */
	public int value;
		
	public static Api_TRADEMANAGER_RateDimension deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_RateDimension deserialize(JSONObject json) throws JSONException {
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_RateDimension obj = new Api_TRADEMANAGER_RateDimension();
            // A missing or JSON-null code stays null, and a missing value becomes 0.
            if(!json.isNull("code")) {
                obj.code = json.optString("code", null);
            }
			obj.value = json.optInt("value");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	// A null code is omitted from the output, while value is always written.
      	if (this.code != null) {
            obj.put("code", this.code);
        }
		obj.put("value", this.value);
		
        return obj;
    }
}
