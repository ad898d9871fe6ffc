/*
 * Describes a room with a name, a property list, picture strings, a price and a list of hotel
 * items, and converts it to and from JSON. The object overload reads each list from its own array
 * key: object lists drop null or empty elements, while the picture list keeps every position.
 * serialize mirrors this, skipping null object entries but writing picture strings as they are.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_RoomInfo {

    public String name;
    public List<Api_ITEMS_RoomProperty> roomProperties;
    public List<String> pics;
    public long price;
    public List<Api_ITEMS_HotelItem> hotelItemList;



	public static Api_ITEMS_RoomInfo deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_RoomInfo deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_RoomInfo model = new Api_ITEMS_RoomInfo();
		if (!json.isNull("name")) {
			model.name = json.optString("name",null);
		}
		// One JSONArray variable is reused for all three lists, and each list reassigns it from
		// optJSONArray before use, so a missing key leaves only that list null.
		JSONArray array = json.optJSONArray("roomProperties");
		if (null!=array) {
			int length = array.length();
			model.roomProperties = new ArrayList<>(length);
			for (int i=0;i<length;i++) {
				JSONObject valueJson = array.optJSONObject(i);
				// Skipping null, non-object or empty elements means [{"key":"a"},{}] gives one
				// property.
				if (null!=valueJson && JSONObject.NULL!=valueJson && valueJson.length()>0) {
					model.roomProperties.add(Api_ITEMS_RoomProperty.deserialize(valueJson));
				}
			}
		}
		array = json.optJSONArray("pics");
		if (null!=array) {
			int length = array.length();
			model.pics = new ArrayList<>(length);
			for (int i=0;i<length;i++) {
				// Every array position adds exactly one entry, so pics matches the array length.
				if (!array.isNull(i)) {
					model.pics.add(array.optString(i,null));
				} else {
					// The list size equals i here, so add(i, null) appends a null at the same
					// position it held in the JSON array.
					model.pics.add(i,null);
				}
			}
		}
		// price defaults to 0 when missing or not numeric.
		model.price = json.optLong("price");
		array = json.optJSONArray("hotelItemList");
		if (null!=array) {
			int length = array.length();
			model.hotelItemList = new ArrayList<>(length);
			for (int i=0;i<length;i++) {
				JSONObject valueJson = array.optJSONObject(i);
				if (null!=valueJson && JSONObject.NULL!=valueJson && valueJson.length()>0) {
					model.hotelItemList.add(Api_ITEMS_HotelItem.deserialize(valueJson));
				}
			}
		}
		return model;
	}



	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.name) {
			json.put("name",this.name);
		}
		if (null!=this.roomProperties) {
			JSONArray array = new JSONArray();
			for (Api_ITEMS_RoomProperty value : this.roomProperties) {
				if (null!=value) {
					array.put(value.serialize());
				}
			}
			json.put("roomProperties",array);
		}
		if (null!=this.pics) {
			JSONArray array = new JSONArray();
			for (String value : this.pics){
				array.put(value);
			}
			json.put("pics",array);
		}
		// price is always written, even when 0; the lists are written only when non-null.
		json.put("price",this.price);
		if (null!=this.hotelItemList) {
			JSONArray array = new JSONArray();
			for (Api_ITEMS_HotelItem value : this.hotelItemList) {
				if (null!=value) {
					array.put(value.serialize());
				}
			}
			json.put("hotelItemList",array);
		}

		return json;
	}

}
