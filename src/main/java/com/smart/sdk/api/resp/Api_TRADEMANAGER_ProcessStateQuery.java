package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessStateQuery{
 	
	public long fromUserId;
 	
	public long itemId;
 	
	public long toUserId;
 	
	public String processType;
 	
	public java.util.List<String> processStatus;
 	
 	public static Api_TRADEMANAGER_ProcessStateQuery deserialize(String jsonText) throws JSONException {
		if (jsonText != null && !jsonText.isEmpty()) {
			return deserialize(new JSONObject(jsonText));
		} else {
			return null;
		}
	}

	public static Api_TRADEMANAGER_ProcessStateQuery deserialize(JSONObject _jsonObj_) throws JSONException {
		if (_jsonObj_ != null && _jsonObj_ != JSONObject.NULL && _jsonObj_.length() > 0) {
			Api_TRADEMANAGER_ProcessStateQuery result = new Api_TRADEMANAGER_ProcessStateQuery();
			// Ids that are missing or non-numeric become 0, and serialize always writes them, so
			// an absent id comes back as an explicit 0.
			result.fromUserId = _jsonObj_.optLong("fromUserId");

			result.itemId = _jsonObj_.optLong("itemId");

			result.toUserId = _jsonObj_.optLong("toUserId");

			// processType stays null when the key is missing or holds JSON null, and serialize
			// then leaves the key out.
			if (!_jsonObj_.isNull("processType")) {
				result.processType = _jsonObj_.optString("processType",null);
			}

			JSONArray _jsonArr_processStatus = _jsonObj_.optJSONArray("processStatus");
			if (_jsonArr_processStatus != null) {
				final int len0 = _jsonArr_processStatus.length();
				result.processStatus = new java.util.ArrayList<String>(len0);
				for (int i=0;i<len0;i++) {
					// JSON null statuses keep their slot as null.
					if (!_jsonArr_processStatus.isNull(i)) {
						result.processStatus.add(i, _jsonArr_processStatus.optString(i,null));
					} else {
						result.processStatus.add(i, null);
					}
				}
			}

			return result;
		} else {
			return null;
		}
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _jsonObj_ = new JSONObject();
		_jsonObj_.put("fromUserId", this.fromUserId);
		_jsonObj_.put("itemId", this.itemId);
		_jsonObj_.put("toUserId", this.toUserId);
		if (this.processType != null) {
			_jsonObj_.put("processType", this.processType);
		}
		if (this.processStatus != null) {
			JSONArray processStatus_jsonArr = new JSONArray();
			for (String processStatus_tmp : this.processStatus) {
				processStatus_jsonArr.put(processStatus_tmp);
			}
			_jsonObj_.put("processStatus", processStatus_jsonArr);
		}
		return _jsonObj_;
	}
}
