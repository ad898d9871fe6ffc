/*
 * Converts a property record, made of a numeric id with text, type and value strings, to and from
 * JSON. One overload parses text and the other maps fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_PropertyVO {

    public long id;
    public String text;
    public String type;
    public String value;



	public static Api_ITEMS_PropertyVO deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_PropertyVO deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_PropertyVO model = new Api_ITEMS_PropertyVO();
		// id defaults to 0 when absent; each string below stays null when its key is missing or
		// JSON null.
		model.id = json.optLong("id");
		if (!json.isNull("text")) {
			model.text = json.optString("text",null);
		}
		if (!json.isNull("type")) {
			model.type = json.optString("type",null);
		}
		if (!json.isNull("value")) {
			model.value = json.optString("value",null);
		}
		return model;
	}



	/**
	 * Only non-null strings are written, so an explicit JSON null in the input disappears on the
	 * way back out.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id",this.id);
		if (null!=this.text) {
			json.put("text",this.text);
		}
		if (null!=this.type) {
			json.put("type",this.type);
		}
		if (null!=this.value) {
			json.put("value",this.value);
		}

		return json;
	}

}
