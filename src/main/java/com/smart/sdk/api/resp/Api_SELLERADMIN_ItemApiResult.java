/*
 * Groups a list of item management records with an item detail and a talent record, and converts
 * all of them to and from JSON. Each nested value is built by its own type's deserialize and
 * written by its own serialize, so this class only maps keys to types. A missing or non-object
 * nested key passes null to the nested deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SELLERADMIN_ItemApiResult {
	public List<Api_SELLERADMIN_ItemManagement> itemManagements;
	public Api_SELLERADMIN_ItemDetail itemDetail;
	public Api_SELLERADMIN_TalentInfo talentInfo;

	public static Api_SELLERADMIN_ItemApiResult deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_SELLERADMIN_ItemApiResult deserialize(JSONObject json) throws JSONException{
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_SELLERADMIN_ItemApiResult instance = new Api_SELLERADMIN_ItemApiResult();

	
		{
			JSONArray jsonArrayField = json.optJSONArray("itemManagements");
			if(jsonArrayField!=null){
				int jsonArraySize = jsonArrayField.length();
				instance.itemManagements = new ArrayList<Api_SELLERADMIN_ItemManagement>(jsonArraySize);
				for(int i=0;i<jsonArraySize;i++){
					JSONObject jo = jsonArrayField.optJSONObject(i);
					// Only non-empty JSON objects reach ItemManagement.deserialize; other elements
					// are skipped without leaving a placeholder.
					if(jo!=null && jo!=JSONObject.NULL && jo.length()>0){
						instance.itemManagements.add(Api_SELLERADMIN_ItemManagement.deserialize(jo));
					}
				}
			}
		}

		// optJSONObject returns null for a missing or non-object value, and ItemDetail.deserialize
		// then returns null, as it also does for {}.
		instance.itemDetail = Api_SELLERADMIN_ItemDetail.deserialize(json.optJSONObject("itemDetail"));

		instance.talentInfo = Api_SELLERADMIN_TalentInfo.deserialize(json.optJSONObject("talentInfo"));


		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		if(itemManagements!=null){
			JSONArray jsonArrayField = new JSONArray();
			for(Api_SELLERADMIN_ItemManagement item : itemManagements){
				if(item!=null){
					jsonArrayField.put(item.serialize());
				}
			}
			json.put("itemManagements", jsonArrayField);
		}
		
		// Null nested objects are left out instead of being written as JSON null.
		if(itemDetail!=null){
			json.put("itemDetail", itemDetail.serialize());
		}
		
		if(talentInfo!=null){
			json.put("talentInfo", talentInfo.serialize());
		}
		return json;
	}
}
