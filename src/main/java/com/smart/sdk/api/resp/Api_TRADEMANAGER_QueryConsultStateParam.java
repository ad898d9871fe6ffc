/*
 * Holds a list of order status strings used as a query condition and converts it to and from
 * org.json objects. The string deserialize parses the text and hands the JSONObject to the second
 * deserialize, which builds the instance; serialize goes the other way. Both deserialize methods
 * return null for null, for empty text or for an object with no keys.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单据状态
 */
public class Api_TRADEMANAGER_QueryConsultStateParam{
  	/**
	 * 单据状态
	 */
	public List<String> processOrderStatuses;
		
	public static Api_TRADEMANAGER_QueryConsultStateParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_QueryConsultStateParam deserialize(JSONObject json) throws JSONException {
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_QueryConsultStateParam obj = new Api_TRADEMANAGER_QueryConsultStateParam();
            // A missing key or a non-array value leaves the list null, not empty.
            JSONArray tmpjprocessOrderStatuses = json.optJSONArray("processOrderStatuses");
            if (tmpjprocessOrderStatuses != null) {
                int tmpsize = tmpjprocessOrderStatuses.length();
                obj.processOrderStatuses = new ArrayList<>(tmpsize);
                for (int i = 0; i < tmpsize; i++) {
                    // JSON nulls are kept as null entries so that positions match the array; any
                    // other value is taken as its text form.
                    if (!tmpjprocessOrderStatuses.isNull(i)) {
                        obj.processOrderStatuses.add(tmpjprocessOrderStatuses.optString(i, null));
                    } else {
                        // At this point the list size always equals i, so this insert acts as an
                        // append.
                        obj.processOrderStatuses.add(i, null);
                    }
                  }
            }
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	// A null list writes no key at all, while an empty list writes an empty array.
      	if (processOrderStatuses != null){
	        JSONArray tmpjprocessOrderStatuses = new JSONArray();
	        for(String f : processOrderStatuses){
		            tmpjprocessOrderStatuses.put(f);
		        }
			   obj.put("processOrderStatuses", tmpjprocessOrderStatuses);
        }

        return obj;
    }
}
