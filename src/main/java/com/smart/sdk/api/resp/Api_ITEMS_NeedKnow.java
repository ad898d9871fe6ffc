/*
 * Holds a list of text entries plus a link string and converts them to and from JSON. List
 * elements are handled by the element type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_NeedKnow {

    public List<Api_ITEMS_TextItem> frontNeedKnow;
    public String extraInfoUrl;



	public static Api_ITEMS_NeedKnow deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_NeedKnow deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_NeedKnow model = new Api_ITEMS_NeedKnow();
		// When the key is absent or not an array, the list stays null; an array, even an empty
		// one, gives a non-null list.
		JSONArray array = json.optJSONArray("frontNeedKnow");
		if (null!=array) {
			int length = array.length();
			model.frontNeedKnow = new ArrayList<>(length);
			for (int i=0;i<length;i++) {
				JSONObject valueJson = array.optJSONObject(i);
				// Null, non-object and empty-object elements are skipped, so list positions can
				// differ from the JSON array: [{"k":1},null,{}] yields one element.
				if (null!=valueJson && JSONObject.NULL!=valueJson && valueJson.length()>0) {
					model.frontNeedKnow.add(Api_ITEMS_TextItem.deserialize(valueJson));
				}
			}
		}
		if (!json.isNull("extraInfoUrl")) {
			model.extraInfoUrl = json.optString("extraInfoUrl",null);
		}
		return model;
	}



	/**
	 * Null list entries are dropped from the output array; a null list leaves the key out
	 * entirely.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.frontNeedKnow) {
			JSONArray array = new JSONArray();
			for (Api_ITEMS_TextItem value : this.frontNeedKnow) {
				if (null!=value) {
					array.put(value.serialize());
				}
			}
			json.put("frontNeedKnow",array);
		}
		if (null!=this.extraInfoUrl) {
			json.put("extraInfoUrl",this.extraInfoUrl);
		}

		return json;
	}

}
