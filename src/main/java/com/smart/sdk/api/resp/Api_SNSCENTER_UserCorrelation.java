/*
 * Converts a list of string identifiers and the long snsDid to and from JSON.
 * deserialize(JSONObject) copies idList entry by entry and keeps null entries in place, and
 * serialize writes the list back followed by snsDid.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_UserCorrelation{ 

	public List<String> idList    ;  //String[]
	public long snsDid    ;


	public Api_SNSCENTER_UserCorrelation() {
	}

	public static Api_SNSCENTER_UserCorrelation deserialize(String objJSONString) throws JSONException{
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_SNSCENTER_UserCorrelation.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_UserCorrelation deserialize(JSONObject objJSON) throws JSONException{
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_SNSCENTER_UserCorrelation obj = new Api_SNSCENTER_UserCorrelation();
			JSONArray idListJSONArray = objJSON.optJSONArray("idList");
			if (idListJSONArray != null) {
				int len = idListJSONArray.length();
				obj.idList = new ArrayList<String>(len);
				for (int i = 0; i < len; i++) {
					if (!idListJSONArray.isNull(i)) {
						obj.idList.add(idListJSONArray.optString(i, null));
					} else {
						// Inserting at index i appends, because i equals the current size, so
						// ["x", null] becomes [x, null] with positions kept.
						obj.idList.add(i, null);
					}
				}
			}
			// A missing or non-numeric snsDid reads as 0.
			obj.snsDid = objJSON.optLong("snsDid");

			return obj;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException{
		JSONObject objJSON = new JSONObject();

		if (idList != null) {
			JSONArray idListJSONArray = new JSONArray();
			for (String idListEntry : idList) {
				// There is no null check here, so entries are put into the array as they are.
				idListJSONArray.put(idListEntry);
			}
			objJSON.put("idList", idListJSONArray);
		}
	
		// snsDid is written even when 0, so a serialized object always has this key.
		objJSON.put("snsDid",  snsDid );


		return objJSON;
	}
}
