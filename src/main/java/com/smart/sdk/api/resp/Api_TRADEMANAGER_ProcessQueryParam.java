package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessQueryParam{
 	
	public java.util.List<String> processType;
 	
	public java.util.List<String> processStatus;
 	
	public int pageNo;
 	
	public int pageSize;
 	
 	public static Api_TRADEMANAGER_ProcessQueryParam deserialize(String jsonText) throws JSONException {
		if (jsonText != null && !jsonText.isEmpty()) {
			return deserialize(new JSONObject(jsonText));
		} else {
			return null;
		}
	}

	public static Api_TRADEMANAGER_ProcessQueryParam deserialize(JSONObject _jsonObj_) throws JSONException {
		if (_jsonObj_ != null && _jsonObj_ != JSONObject.NULL && _jsonObj_.length() > 0) {
			Api_TRADEMANAGER_ProcessQueryParam result = new Api_TRADEMANAGER_ProcessQueryParam();
			JSONArray _jsonArr_processType = _jsonObj_.optJSONArray("processType");
			if (_jsonArr_processType != null) {
				final int len0 = _jsonArr_processType.length();
				result.processType = new java.util.ArrayList<String>(len0);
				for (int i=0;i<len0;i++) {
					// Unlike the object lists elsewhere, JSON null elements are kept as null at
					// the same index, so ["a", null] gives a two-element list. Other values come
					// back as text through optString, so 3 becomes "3".
					if (!_jsonArr_processType.isNull(i)) {
						result.processType.add(i, _jsonArr_processType.optString(i,null));
					} else {
						result.processType.add(i, null);
					}
				}
			}

			JSONArray _jsonArr_processStatus = _jsonObj_.optJSONArray("processStatus");
			if (_jsonArr_processStatus != null) {
				final int len0 = _jsonArr_processStatus.length();
				result.processStatus = new java.util.ArrayList<String>(len0);
				for (int i=0;i<len0;i++) {
					if (!_jsonArr_processStatus.isNull(i)) {
						result.processStatus.add(i, _jsonArr_processStatus.optString(i,null));
					} else {
						result.processStatus.add(i, null);
					}
				}
			}

			// pageNo and pageSize become 0 when absent or not numeric.
			result.pageNo = _jsonObj_.optInt("pageNo");

			result.pageSize = _jsonObj_.optInt("pageSize");

			return result;
		} else {
			return null;
		}
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _jsonObj_ = new JSONObject();
		if (this.processType != null) {
			JSONArray processType_jsonArr = new JSONArray();
			for (String processType_tmp : this.processType) {
				// Entries are put as they are, with no filtering, so null entries are not skipped.
				processType_jsonArr.put(processType_tmp);
			}
			_jsonObj_.put("processType", processType_jsonArr);
		}
		if (this.processStatus != null) {
			JSONArray processStatus_jsonArr = new JSONArray();
			for (String processStatus_tmp : this.processStatus) {
				processStatus_jsonArr.put(processStatus_tmp);
			}
			_jsonObj_.put("processStatus", processStatus_jsonArr);
		}
		_jsonObj_.put("pageNo", this.pageNo);
		_jsonObj_.put("pageSize", this.pageSize);
		return _jsonObj_;
	}
}
