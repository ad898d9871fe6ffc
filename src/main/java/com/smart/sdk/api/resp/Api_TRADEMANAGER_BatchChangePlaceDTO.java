/*
 * Pairs an organization id with a list of place-change entries and converts both to and from
 * org.json. Conversion of each element is delegated to ChangePlaceDTO's own deserialize and
 * serialize, so this class handles only the orgId and the list wrapper.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_BatchChangePlaceDTO {
	public long orgId;
	public List<Api_TRADEMANAGER_ChangePlaceDTO> changePlaceDTOList;

	public static Api_TRADEMANAGER_BatchChangePlaceDTO deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : Api_TRADEMANAGER_BatchChangePlaceDTO.deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_BatchChangePlaceDTO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_TRADEMANAGER_BatchChangePlaceDTO newObject = new Api_TRADEMANAGER_BatchChangePlaceDTO();
		newObject.orgId = json.optLong("orgId");
		// A missing or non-array value leaves the list null. Null, non-object and empty elements
		// are skipped, so the list may be shorter than the JSON array.
		JSONArray newArray = json.optJSONArray("changePlaceDTOList");
		if (newArray != null) {
			int length = newArray.length();
			newObject.changePlaceDTOList = new ArrayList<Api_TRADEMANAGER_ChangePlaceDTO>(length);
			for (int i = 0; i < length; ++i) {
				JSONObject newInObj = newArray.optJSONObject(i);
				if (newInObj == null || newInObj == JSONObject.NULL || newInObj.length() <= 0) {
					continue;
				}
				Api_TRADEMANAGER_ChangePlaceDTO newInObjNewItem = Api_TRADEMANAGER_ChangePlaceDTO.deserialize(newInObj);
				newObject.changePlaceDTOList.add(newInObjNewItem);
			}
		}
		return newObject;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("orgId", orgId);
		// A null list means no key, an empty list means [], and null entries are dropped from the
		// output array.
		if (changePlaceDTOList != null) {
			JSONArray newArray = new JSONArray();
			for (Api_TRADEMANAGER_ChangePlaceDTO newInObj : changePlaceDTOList) {
				if (newInObj == null) {
					continue;
				}
				newArray.put(newInObj.serialize());
			}
			json.put("changePlaceDTOList", newArray);
		}
		return json;
	}
}
