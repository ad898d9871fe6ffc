/*
 * Converts one query term to and from JSON: type, level, text and value strings plus a hasChild
 * flag. One overload parses text and the other maps fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_QueryTerm {

    public String type;
    public String level;
    public boolean hasChild;
    public String text;
    public String value;



	public static Api_ITEMS_QueryTerm deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_QueryTerm deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_QueryTerm model = new Api_ITEMS_QueryTerm();
		if (!json.isNull("type")) {
			model.type = json.optString("type",null);
		}
		if (!json.isNull("level")) {
			model.level = json.optString("level",null);
		}
		// optBoolean yields false for a missing key or an unconvertible value; the strings "true"
		// and "false" are also accepted.
		model.hasChild = json.optBoolean("hasChild");
		if (!json.isNull("text")) {
			model.text = json.optString("text",null);
		}
		if (!json.isNull("value")) {
			model.value = json.optString("value",null);
		}
		return model;
	}



	/**
	 * hasChild is always written, so a term read without the flag comes back with
	 * "hasChild":false; the strings are written only when non-null.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.type) {
			json.put("type",this.type);
		}
		if (null!=this.level) {
			json.put("level",this.level);
		}
		json.put("hasChild",this.hasChild);
		if (null!=this.text) {
			json.put("text",this.text);
		}
		if (null!=this.value) {
			json.put("value",this.value);
		}

		return json;
	}

}
