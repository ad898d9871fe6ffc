/*
 * Carries a list of count-type strings to and from JSON, keeping every position of the JSON array,
 * including null entries.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_QueryDataCountDTO {

    public List<String> countType;



	public static Api_ITEMS_QueryDataCountDTO deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_QueryDataCountDTO deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_QueryDataCountDTO model = new Api_ITEMS_QueryDataCountDTO();
		JSONArray array = json.optJSONArray("countType");
		if (null!=array) {
			int length = array.length();
			// Every array position adds exactly one entry, so the list length matches the array
			// length.
			model.countType = new ArrayList<>(length);
			for (int i=0;i<length;i++) {
				if (!array.isNull(i)) {
					model.countType.add(array.optString(i,null));
				} else {
					// Each iteration adds one element, so the list size equals i here and add(i,
					// null) appends; ["a",null,"b"] becomes a three-element list with null in the
					// middle.
					model.countType.add(i,null);
				}
			}
		}
		return model;
	}



	/**
	 * Entries are put as they are, with no null check, unlike the object lists that skip nulls.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.countType) {
			JSONArray array = new JSONArray();
			for (String value : this.countType){
				array.put(value);
			}
			json.put("countType",array);
		}

		return json;
	}

}
