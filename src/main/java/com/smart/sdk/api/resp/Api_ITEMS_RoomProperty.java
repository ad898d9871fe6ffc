/*
 * Converts a room property of key, title and content strings to and from JSON. A field that is
 * absent or JSON null stays null and is left out when writing back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_RoomProperty {

    public String key;
    public String title;
    public String content;



	/**
	 * The parameter named content is the raw JSON text, not the content field. Null or empty text
	 * returns null, and malformed text throws JSONException.
	 */
	public static Api_ITEMS_RoomProperty deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	/**
	 * A key-less object returns null, so "{}" never yields an empty property.
	 */
	public static Api_ITEMS_RoomProperty deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_RoomProperty model = new Api_ITEMS_RoomProperty();
		if (!json.isNull("key")) {
			model.key = json.optString("key",null);
		}
		if (!json.isNull("title")) {
			model.title = json.optString("title",null);
		}
		if (!json.isNull("content")) {
			model.content = json.optString("content",null);
		}
		return model;
	}



	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.key) {
			json.put("key",this.key);
		}
		if (null!=this.title) {
			json.put("title",this.title);
		}
		if (null!=this.content) {
			json.put("content",this.content);
		}

		return json;
	}

}
