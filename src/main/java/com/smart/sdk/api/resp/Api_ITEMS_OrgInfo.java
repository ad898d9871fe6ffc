/*
 * Converts an organisation record with a numeric id and type plus two strings to and from JSON.
 * The string overload parses text and hands off to the object overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_OrgInfo {

    public long id;
    public String outId;
    public int type;
    public String name;



	public static Api_ITEMS_OrgInfo deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_OrgInfo deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_OrgInfo model = new Api_ITEMS_OrgInfo();
		// optLong and optInt give 0 for missing or non-numeric values, so an id or type of 0 also
		// stands for absent.
		model.id = json.optLong("id");
		if (!json.isNull("outId")) {
			model.outId = json.optString("outId",null);
		}
		model.type = json.optInt("type");
		if (!json.isNull("name")) {
			model.name = json.optString("name",null);
		}
		return model;
	}



	/**
	 * id and type are always written; outId and name only when non-null.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id",this.id);
		if (null!=this.outId) {
			json.put("outId",this.outId);
		}
		json.put("type",this.type);
		if (null!=this.name) {
			json.put("name",this.name);
		}

		return json;
	}

}
