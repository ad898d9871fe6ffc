/*
 * Pairs an item management record with two long ids and converts them to and from JSON, passing
 * the nested record to ItemManagement's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SELLERADMIN_ItemDetail {
	public Api_SELLERADMIN_ItemManagement itemManagement;
	public long id;
	public long routeId;

	public static Api_SELLERADMIN_ItemDetail deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_SELLERADMIN_ItemDetail deserialize(JSONObject json) throws JSONException{
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_SELLERADMIN_ItemDetail instance = new Api_SELLERADMIN_ItemDetail();

		// A missing, non-object or empty itemManagement value leaves the field null, since
		// ItemManagement.deserialize returns null for a null or empty object.
		instance.itemManagement = Api_SELLERADMIN_ItemManagement.deserialize(json.optJSONObject("itemManagement"));

			// A missing or non-numeric id reads as 0, and serialize still writes it.
			instance.id=json.optLong("id");

	
			instance.routeId=json.optLong("routeId");


		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		if(itemManagement!=null){
			json.put("itemManagement", itemManagement.serialize());
		}
		json.put("id", id);
		json.put("routeId", routeId);
		return json;
	}
}
