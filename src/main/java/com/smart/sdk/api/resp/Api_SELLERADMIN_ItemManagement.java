/*
 * Holds an item's state, id and sales volume plus a nested publish-service record, and converts
 * them to and from JSON. The three numbers are read with opt accessors, so absent values become 0,
 * and they are always written back; the nested record is handled by its own deserialize and
 * serialize and is left out when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SELLERADMIN_ItemManagement {
	public int state;
	public long itemId;
	public int saleVolume;
	public Api_SELLERADMIN_PublishServiceDO publishServiceDO;
	
	public static Api_SELLERADMIN_ItemManagement deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_SELLERADMIN_ItemManagement deserialize(JSONObject json) throws JSONException{
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_SELLERADMIN_ItemManagement instance = new Api_SELLERADMIN_ItemManagement();

			instance.state=json.optInt("state");

	
			instance.itemId=json.optLong("itemId");

	
			instance.saleVolume=json.optInt("saleVolume");

		// optJSONObject yields null when the key is missing or holds something other than an
		// object.
		instance.publishServiceDO = Api_SELLERADMIN_PublishServiceDO.deserialize(json.optJSONObject("publishServiceDO"));


		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("state", state);
		json.put("itemId", itemId);
		json.put("saleVolume", saleVolume);
		
		if(publishServiceDO!=null){
			json.put("publishServiceDO", publishServiceDO.serialize());
		}
		return json;
	}
}
