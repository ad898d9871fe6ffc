/*
 * Maps an owner record between org.json objects and public fields. deserialize builds an instance
 * from a JSONObject or from a JSON string, and serialize writes the fields back. Null strings are
 * left out on write, so a key absent on read stays absent after a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_OwnerInfo {
	public long	ownerId;
	public String	ownerLogo;
	public String	ownerName;
	public String	ownerDesc;
	
	public static Api_RESOURCECENTER_OwnerInfo deserialize(final JSONObject _json) throws JSONException {
		// A null reference, JSONObject.NULL or an object with no keys all give null rather than an
		// empty instance, so callers must check the result.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_OwnerInfo instance = new Api_RESOURCECENTER_OwnerInfo();
		// optLong gives 0 when ownerId is missing or not numeric, so 0 cannot be told apart from
		// an absent id.
		instance.ownerId = _json.optLong("ownerId");
		if (!_json.isNull("ownerLogo")) {
			instance.ownerLogo = _json.optString("ownerLogo", null);
		}
		if (!_json.isNull("ownerName")) {
			instance.ownerName = _json.optString("ownerName", null);
		}
		if (!_json.isNull("ownerDesc")) {
			instance.ownerDesc = _json.optString("ownerDesc", null);
		}
		return instance;
	}

	public static Api_RESOURCECENTER_OwnerInfo deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		// A non-empty string that is not valid JSON makes the JSONObject constructor throw
		// JSONException.
		return deserialize(new JSONObject(_jsonStr));
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		_result.put("ownerId", ownerId);
		if (ownerLogo != null) {
			_result.put("ownerLogo", ownerLogo);
		}
		if (ownerName != null) {
			_result.put("ownerName", ownerName);
		}
		if (ownerDesc != null) {
			_result.put("ownerDesc", ownerDesc);
		}
		return _result;
	}
}
