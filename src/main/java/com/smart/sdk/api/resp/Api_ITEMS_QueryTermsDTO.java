/*
 * Builds a paged search request of query terms, a position and page settings, and converts it to
 * and from JSON. Each term is handled by its own deserialize and serialize. Missing coordinates
 * are carried as NaN and missing paging values as 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_QueryTermsDTO {

    public List<Api_ITEMS_QueryTerm> queryTerms;
    public double longitude;
    public double latitude;
    public int pageNo;
    public int pageSize;



	public static Api_ITEMS_QueryTermsDTO deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_QueryTermsDTO deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_QueryTermsDTO model = new Api_ITEMS_QueryTermsDTO();
		// The list stays null without a "queryTerms" array. Null, non-object and empty elements
		// are skipped, so list positions can differ from those in the JSON array.
		JSONArray array = json.optJSONArray("queryTerms");
		if (null!=array) {
			int length = array.length();
			model.queryTerms = new ArrayList<>(length);
			for (int i=0;i<length;i++) {
				JSONObject valueJson = array.optJSONObject(i);
				if (null!=valueJson && JSONObject.NULL!=valueJson && valueJson.length()>0) {
					model.queryTerms.add(Api_ITEMS_QueryTerm.deserialize(valueJson));
				}
			}
		}
		// optDouble gives NaN for a missing or non-numeric coordinate, which serialize then leaves
		// out.
		model.longitude = json.optDouble("longitude");
		model.latitude = json.optDouble("latitude");
		// Paging values default to 0 when absent; for example, {"pageSize":20} yields pageNo 0 and
		// pageSize 20.
		model.pageNo = json.optInt("pageNo");
		model.pageSize = json.optInt("pageSize");
		return model;
	}



	/**
	 * Null terms are skipped. Paging fields are always written; coordinates are written unless NaN.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.queryTerms) {
			JSONArray array = new JSONArray();
			for (Api_ITEMS_QueryTerm value : this.queryTerms) {
				if (null!=value) {
					array.put(value.serialize());
				}
			}
			json.put("queryTerms",array);
		}
		// The NaN checks also matter because org.json's put throws JSONException for NaN.
		if (!Double.isNaN(this.longitude)) {
			json.put("longitude",this.longitude);
		}
		if (!Double.isNaN(this.latitude)) {
			json.put("latitude",this.latitude);
		}
		json.put("pageNo",this.pageNo);
		json.put("pageSize",this.pageSize);

		return json;
	}

}
