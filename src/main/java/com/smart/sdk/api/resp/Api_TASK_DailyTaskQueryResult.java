/*
 * Converts a page of Api_TASK_Task entries between Java fields and JSON, together with paging
 * counters, an optional rules URL and a long total. deserialize(JSONObject) reads the counters
 * with optInt and builds the list by passing each non-empty object to Api_TASK_Task.deserialize.
 * serialize reverses this, calling serialize on each non-null task.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TASK_DailyTaskQueryResult{ 

	public int recordCount    ;  //int32
	public int recordSize    ;  //int32
	public int pageNo    ;  //int32
	public int pageSize    ;  //int32
	public List<Api_TASK_Task> list    ;  //Object[]
	public String pointsRulesUrl    ; 
	public long pointTotalAmount    ;


	public Api_TASK_DailyTaskQueryResult() {
	}

	public static Api_TASK_DailyTaskQueryResult deserialize(String objJSONString) throws JSONException{
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_TASK_DailyTaskQueryResult.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_TASK_DailyTaskQueryResult deserialize(JSONObject objJSON) throws JSONException{
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_TASK_DailyTaskQueryResult obj = new Api_TASK_DailyTaskQueryResult();
			// The four counters default to 0 when missing. They are not checked against each other
			// or against the list length, so pageSize 10 with 3 tasks is kept as given.
			obj.recordCount   = objJSON.optInt("recordCount");
			obj.recordSize   = objJSON.optInt("recordSize");
			obj.pageNo   = objJSON.optInt("pageNo");
			obj.pageSize   = objJSON.optInt("pageSize");
			JSONArray listJSONArray = objJSON.optJSONArray("list");
			if (listJSONArray != null) {
				int len = listJSONArray.length();
				obj.list = new ArrayList<Api_TASK_Task>(len);
				for (int i = 0; i < len; i++) {
					JSONObject childJSONObject = listJSONArray.optJSONObject(i);
					// Null, non-object and empty-object entries are dropped, so the list can be
					// shorter than the JSON array.
					if (childJSONObject != null && childJSONObject != JSONObject.NULL && childJSONObject.length() > 0) {
						obj.list.add(Api_TASK_Task.deserialize(childJSONObject));
					}
				}
			}
			// A missing key or JSON null leaves pointsRulesUrl null, and serialize then omits it.
			if (!objJSON.isNull("pointsRulesUrl")) {
				obj.pointsRulesUrl = objJSON.optString("pointsRulesUrl", null);
			}
			// A missing or non-numeric pointTotalAmount reads as 0.
			obj.pointTotalAmount = objJSON.optLong("pointTotalAmount");

			return obj;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException{
		JSONObject objJSON = new JSONObject();

		objJSON.put("recordCount",  recordCount   );
	
		objJSON.put("recordSize",  recordSize   );
	
		objJSON.put("pageNo",  pageNo   );
	
		objJSON.put("pageSize",  pageSize   );
	
		if (list != null) {
			JSONArray listJSONArray = new JSONArray();
			for (Api_TASK_Task listEntry : list) {
				// Null tasks are skipped rather than written.
				if (listEntry != null) {
					listJSONArray.put(listEntry.serialize());
				}
			}
			objJSON.put("list", listJSONArray);
		}
	
		if (pointsRulesUrl != null) {
			objJSON.put("pointsRulesUrl", pointsRulesUrl);
		}
	
		objJSON.put("pointTotalAmount",  pointTotalAmount );


		return objJSON;
	}
}
