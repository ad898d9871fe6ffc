/*
 * Wraps one JSON array of strings under the key "value". deserialize(JSONObject) copies the
 * entries, keeping nulls at their positions, and serialize writes them back unchanged.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_StringArrayResp{ 

	public List<String> value    ;  //String[]


	public Api_StringArrayResp() {
	}

	public static Api_StringArrayResp deserialize(String objJSONString) throws JSONException{
		// Null or empty text returns null. Malformed JSON throws JSONException.
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_StringArrayResp.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_StringArrayResp deserialize(JSONObject objJSON) throws JSONException{
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_StringArrayResp obj = new Api_StringArrayResp();
			JSONArray valueJSONArray = objJSON.optJSONArray("value");
			if (valueJSONArray != null) {
				int len = valueJSONArray.length();
				obj.value = new ArrayList<String>(len);
				for (int i = 0; i < len; i++) {
					if (!valueJSONArray.isNull(i)) {
						obj.value.add(valueJSONArray.optString(i, null));
					} else {
						// Because i equals the list size here, this appends: ["a", null] gives [a,
						// null].
						obj.value.add(i, null);
					}
				}
			}

			return obj;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException{
		JSONObject objJSON = new JSONObject();

		// When value is null the result is {}, and deserialize turns {} into null rather than an
		// instance, so that round trip loses the object.
		if (value != null) {
			JSONArray valueJSONArray = new JSONArray();
			for (String valueEntry : value) {
				valueJSONArray.put(valueEntry);
			}
			objJSON.put("value", valueJSONArray);
		}


		return objJSON;
	}
}
