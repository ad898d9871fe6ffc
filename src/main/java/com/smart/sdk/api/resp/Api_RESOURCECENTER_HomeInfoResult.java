/*
 * Holds the lists that make up a home-info response, one per content kind, plus an integer
 * interest type, and converts them to and from org.json objects. The string overload parses the
 * text and passes it to the object overload. That overload fills each list in turn by handing
 * every element to the element type's own deserialize. serialize walks the same lists in the same
 * order and calls each element's serialize. A list is null when its key is absent or is not an
 * array, and empty when the array is present but empty. serialize keeps that difference by
 * omitting null lists and writing empty ones as [].
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_HomeInfoResult{

	/**
	 * Reads as 0 both when the key is absent and when its value cannot be read as a number,
	 * because optInt falls back to 0.
	 */
	public int interestType;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_RecommendPlaceDto> places;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_PlaceActivityDto> activitys;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_FieldClubDto> clubs;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_LiveRecordDto> lives;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_BannerDto> banners;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_TicketDto> tickets;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdTrainDto> trains;
	public java.util.List<com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdCourseDto> courses;


	/**
	 * Null or empty text returns null without parsing; malformed text throws JSONException from
	 * the JSONObject constructor.
	 */
	public static Api_RESOURCECENTER_HomeInfoResult deserialize(String jsonstring) throws JSONException
	{
		if (jsonstring != null && !jsonstring.isEmpty()) {
			return deserialize(new JSONObject(jsonstring));
		}
		return null;
	}

	public static Api_RESOURCECENTER_HomeInfoResult deserialize(JSONObject json) throws JSONException
	{
		// An empty object {} returns null, not a result whose lists are all null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_RESOURCECENTER_HomeInfoResult object = new Api_RESOURCECENTER_HomeInfoResult();
		object.interestType = json.optInt("interestType");
		// One variable is reused for every key below; each block reassigns it before testing it,
		// so a missing key never sees the previous key's array.
		JSONArray array = json.optJSONArray("places");
		if (array != null) {
			int size = array.length();
			// Capacity is the raw array length, which can exceed the final size when elements are
			// skipped. For example, an array of 5 with 2 empty objects leaves 3 entries in a list
			// sized for 5.
			object.places = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_RecommendPlaceDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				// Elements that are not JSON objects, or are empty objects, are skipped without
				// error, so list positions need not match array indexes. The same rule holds for
				// every list below.
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_RecommendPlaceDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_RecommendPlaceDto.deserialize(item);
				object.places.add(val);
			}
		}
		// The same reuse, skip and capacity rules as places apply here and to each remaining key.
		array = json.optJSONArray("activitys");
		if (array != null) {
			int size = array.length();
			object.activitys = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_PlaceActivityDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_PlaceActivityDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_PlaceActivityDto.deserialize(item);
				object.activitys.add(val);
			}
		}
		array = json.optJSONArray("clubs");
		if (array != null) {
			int size = array.length();
			object.clubs = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_FieldClubDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_FieldClubDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_FieldClubDto.deserialize(item);
				object.clubs.add(val);
			}
		}
		array = json.optJSONArray("lives");
		if (array != null) {
			int size = array.length();
			object.lives = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_LiveRecordDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_LiveRecordDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_LiveRecordDto.deserialize(item);
				object.lives.add(val);
			}
		}
		array = json.optJSONArray("banners");
		if (array != null) {
			int size = array.length();
			object.banners = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_BannerDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_BannerDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_BannerDto.deserialize(item);
				object.banners.add(val);
			}
		}
		array = json.optJSONArray("tickets");
		if (array != null) {
			int size = array.length();
			object.tickets = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_TicketDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_TicketDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_TicketDto.deserialize(item);
				object.tickets.add(val);
			}
		}
		array = json.optJSONArray("trains");
		if (array != null) {
			int size = array.length();
			object.trains = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdTrainDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdTrainDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdTrainDto.deserialize(item);
				object.trains.add(val);
			}
		}
		array = json.optJSONArray("courses");
		if (array != null) {
			int size = array.length();
			object.courses = new java.util.ArrayList<com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdCourseDto>(size);
			for (int i = 0; i < size; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
				com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdCourseDto val = com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdCourseDto.deserialize(item);
				object.courses.add(val);
			}
		}
		return object;
	}


	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		// Always written, even when it was absent on input, so a round trip turns a missing
		// interestType into "interestType":0.
		json.put("interestType", interestType);
		// The null test on the list decides whether the key appears at all. Null entries inside it
		// are skipped, so a list [a, null, b] becomes a two-element array.
		if (places != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_RecommendPlaceDto val: places) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("places", jsonarray);
		}
		if (activitys != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_PlaceActivityDto val: activitys) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("activitys", jsonarray);
		}
		if (clubs != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_FieldClubDto val: clubs) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("clubs", jsonarray);
		}
		if (lives != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_LiveRecordDto val: lives) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("lives", jsonarray);
		}
		if (banners != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_BannerDto val: banners) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("banners", jsonarray);
		}
		if (tickets != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_TicketDto val: tickets) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("tickets", jsonarray);
		}
		if (trains != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdTrainDto val: trains) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("trains", jsonarray);
		}
		if (courses != null) {
			JSONArray jsonarray = new JSONArray();
			for (com.smart.sdk.api.resp.Api_RESOURCECENTER_RcmdCourseDto val: courses) {
				if (val != null) jsonarray.put(val.serialize());
			}
			json.put("courses", jsonarray);
		}
		return json;
    }

}
