/*
 * Holds an item id and a list of date-and-price entries and converts them to and from JSON. Each
 * entry is handled by its own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_QueryPriceDTO {

    public List<Api_ITEMS_DateAndPriceVO> dateAndPriceVOList;
    public long itemId;



	public static Api_ITEMS_QueryPriceDTO deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_QueryPriceDTO deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_QueryPriceDTO model = new Api_ITEMS_QueryPriceDTO();
		// An absent or non-array key leaves the list null; an empty array gives an empty list.
		JSONArray array = json.optJSONArray("dateAndPriceVOList");
		if (null!=array) {
			int length = array.length();
			model.dateAndPriceVOList = new ArrayList<>(length);
			for (int i=0;i<length;i++) {
				JSONObject valueJson = array.optJSONObject(i);
				// Null, non-object and empty-object entries are dropped, so [{},{"d":1}] produces
				// a one-entry list.
				if (null!=valueJson && JSONObject.NULL!=valueJson && valueJson.length()>0) {
					model.dateAndPriceVOList.add(Api_ITEMS_DateAndPriceVO.deserialize(valueJson));
				}
			}
		}
		// itemId defaults to 0 when missing or not numeric.
		model.itemId = json.optLong("itemId");
		return model;
	}



	/**
	 * Null list entries are skipped; itemId is always written, even when 0.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.dateAndPriceVOList) {
			JSONArray array = new JSONArray();
			for (Api_ITEMS_DateAndPriceVO value : this.dateAndPriceVOList) {
				if (null!=value) {
					array.put(value.serialize());
				}
			}
			json.put("dateAndPriceVOList",array);
		}
		json.put("itemId",this.itemId);

		return json;
	}

}
