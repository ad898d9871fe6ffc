/*
 * Converts a venue activity, with its organiser and joined users, between org.json and fields.
 * deserialize reads scalars with opt getters, hands nested objects to the nested types' own
 * deserialize, and builds the joined-user list item by item. serialize mirrors it, skipping null
 * strings, a null organiser, null list items and a NaN distance.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_PlaceActivityDto {
	public  long activityId;
	public  long placeId;
	public  String placeName;
	public  long startTime;
	public  Api_RESOURCECENTER_UserSimpleDto organiser;
	public  List<Api_RESOURCECENTER_JoinActivityUserDto> joinUsers;
	public  String description;
	public  long maleFee;
	public  long femaleFee;
	public  int alreadySignTotalNum;
	public  int starLevel;
	public  double distance;
	public  int totalUserCount;

	/**
	 * 场馆活动信息
	 */
	public static Api_RESOURCECENTER_PlaceActivityDto deserialize(final JSONObject _json) throws JSONException {
		// Null, JSONObject.NULL or a keyless object yields null instead of an instance.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_PlaceActivityDto instance = new Api_RESOURCECENTER_PlaceActivityDto();
		// Missing or non-numeric ids and times read as 0 through optLong.
		instance.activityId = _json.optLong("activityId");
		instance.placeId = _json.optLong("placeId");
		if (!_json.isNull("placeName")) {
			instance.placeName = _json.optString("placeName", null);
		}
		instance.startTime = _json.optLong("startTime");
		// optJSONObject gives null when organiser is absent or not an object; what happens with
		// that null is decided by the nested type's deserialize.
		instance.organiser = Api_RESOURCECENTER_UserSimpleDto.deserialize(_json.optJSONObject("organiser"));
		// An absent or non-array joinUsers leaves the field null, while an empty array gives an
		// empty list, so the two cases stay distinct after a round trip.
		final JSONArray joinUsersJsonItems = _json.optJSONArray("joinUsers");
		if (joinUsersJsonItems != null) {
			final int itemCount = joinUsersJsonItems.length();
			instance.joinUsers = new ArrayList<Api_RESOURCECENTER_JoinActivityUserDto>(itemCount);
			for (int i = 0; i < itemCount; ++i) {
				// optJSONObject returns null for an element that is not an object, so such
				// elements are skipped.
				final JSONObject jsonItem = joinUsersJsonItems.optJSONObject(i);
				// Skipped elements make the list shorter than the array: for an array holding a
				// keyed object, {} and a string, the list ends with one entry though its capacity
				// was 3.
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0)
					continue;
				instance.joinUsers.add(Api_RESOURCECENTER_JoinActivityUserDto.deserialize(jsonItem));
			}
		}
		if (!_json.isNull("description")) {
			instance.description = _json.optString("description", null);
		}
		// Fees and counts default to 0 when absent.
		instance.maleFee = _json.optLong("maleFee");
		instance.femaleFee = _json.optLong("femaleFee");
		instance.alreadySignTotalNum = _json.optInt("alreadySignTotalNum");
		instance.starLevel = _json.optInt("starLevel");
		// Distance becomes NaN when absent, which serialize checks for below.
		instance.distance = _json.optDouble("distance");
		instance.totalUserCount = _json.optInt("totalUserCount");
		return instance;
	}
	
	/**
	 * 场馆活动信息
	 */
	public static Api_RESOURCECENTER_PlaceActivityDto deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		return deserialize(new JSONObject(_jsonStr));
	}
	
	/**
	 * 场馆活动信息
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		_result.put("activityId", activityId);
		_result.put("placeId", placeId);
		if (placeName != null) {
			_result.put("placeName", placeName);
		}
		_result.put("startTime", startTime);
		if (organiser != null) {
			// The organiser is written as a nested object built by its own serialize.
			_result.put("organiser", organiser.serialize());
		}
		// A non-null list is always written, even when empty; null entries in it are dropped.
		if (joinUsers != null) {
			JSONArray jsonItems = new JSONArray();
			for (final Api_RESOURCECENTER_JoinActivityUserDto item : joinUsers) {
				if (item != null) {
					jsonItems.put(item.serialize());
				}
			}
			_result.put("joinUsers", jsonItems);
		}
		if (description != null) {
			_result.put("description", description);
		}
		_result.put("maleFee", maleFee);
		_result.put("femaleFee", femaleFee);
		_result.put("alreadySignTotalNum", alreadySignTotalNum);
		_result.put("starLevel", starLevel);
		// A NaN distance, as left by deserialize when the key is absent, is left out, since put
		// throws JSONException for it.
		if (!Double.isNaN(distance)) {
			_result.put("distance", distance);
		}
		_result.put("totalUserCount", totalUserCount);
		return _result;
	}
}
