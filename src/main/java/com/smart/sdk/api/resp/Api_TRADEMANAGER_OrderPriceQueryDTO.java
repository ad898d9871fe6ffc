/*
 * Carries an order price query: a list of base items and the id of the selected promotion.
 * deserialize builds the item list from the "baseItemDTOList" array and reads the promotion id.
 * serialize writes both back, passing each item through its own type's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrderPriceQueryDTO{
	/**
	 * Null when the key is absent or its value is not an array; empty when the array is empty.
	 */
	public List<Api_TRADEMANAGER_BaseItemDTO> baseItemDTOList;

	/**
	 * Reads as 0 when the key is missing or not numeric, and is written even when 0, so an absent
	 * id and an id of 0 serialize identically.
	 */
	public long selectedPromotionId;

	public static Api_TRADEMANAGER_OrderPriceQueryDTO deserialize(String jsonString) throws JSONException{
		if(jsonString != null && !jsonString.isEmpty()){
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_TRADEMANAGER_OrderPriceQueryDTO deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_OrderPriceQueryDTO instance = new Api_TRADEMANAGER_OrderPriceQueryDTO();
		JSONArray baseItemDTOListJSONArray = json.optJSONArray("baseItemDTOList");
		if(baseItemDTOListJSONArray != null){
			int baseItemDTOListLength = baseItemDTOListJSONArray.length();
			instance.baseItemDTOList = new ArrayList<Api_TRADEMANAGER_BaseItemDTO>(baseItemDTOListLength);
			for(int baseItemDTOListIndex = 0;baseItemDTOListIndex < baseItemDTOListLength; ++baseItemDTOListIndex){
				JSONObject baseItemDTOListItemJSONObject = baseItemDTOListJSONArray.optJSONObject(baseItemDTOListIndex);
				// Elements that are not objects, are JSON null or have no keys are skipped before
				// deserialize runs, so the list may hold fewer items than the array.
				if(baseItemDTOListItemJSONObject != null && baseItemDTOListItemJSONObject != JSONObject.NULL && baseItemDTOListItemJSONObject.length() > 0){
					instance.baseItemDTOList.add(Api_TRADEMANAGER_BaseItemDTO.deserialize(baseItemDTOListItemJSONObject));
				}
			}
		}
		instance.selectedPromotionId = json.optLong("selectedPromotionId");
		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		// A null list leaves the key out entirely, while an empty list writes an empty array.
		if(this.baseItemDTOList != null){
			JSONArray baseItemDTOListJSONArray = new JSONArray();
			for(Api_TRADEMANAGER_BaseItemDTO baseItemDTOListItemValue : baseItemDTOList){
				// Null entries are skipped during output, so the written array may be shorter than
				// the list.
				if(baseItemDTOListItemValue != null){
					baseItemDTOListJSONArray.put(baseItemDTOListItemValue.serialize());
				}
			}
			json.put("baseItemDTOList", baseItemDTOListJSONArray);
		}
		json.put("selectedPromotionId", this.selectedPromotionId);
		return json;
	}
}
