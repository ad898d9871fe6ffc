/*
 * Converts eight optional lists (tools, gameRanks, clubs, places, chargeQrCodes, trains,
 * personTrains and enterpriseActivityHealths) to and from org.json arrays. deserialize walks each
 * array, drops items that are not non-empty JSON objects and hands the rest to the element type's
 * deserialize. serialize does the reverse and skips null elements. A list stays null when its key
 * is missing or not an array, and a null list is left out of the output, so null and empty lists
 * stay distinct across a round trip.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserToolsResult {

	public List<Api_RESOURCECENTER_UserToolDto> tools;
	public List<Api_RESOURCECENTER_GameRankDto> gameRanks;
	public List<Api_RESOURCECENTER_ClubSimpleDto> clubs;
	public List<Api_RESOURCECENTER_PlaceSimpleDto> places;
	public List<Api_RESOURCECENTER_MyChareQrCodeDto> chargeQrCodes;
	public List<Api_RESOURCECENTER_TrainSimpleDto> trains;
	public List<Api_RESOURCECENTER_TrainSimpleDto> personTrains;
	public List<Api_RESOURCECENTER_EnterpriseActivityHealthDto> enterpriseActivityHealths;

	public static Api_RESOURCECENTER_UserToolsResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	/**
	 * Returns null for {} as well as for null input, so an instance whose eight lists are all null
	 * serializes to {} and comes back as null rather than as an empty instance.
	 */
	public static Api_RESOURCECENTER_UserToolsResult deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_UserToolsResult instance = new Api_RESOURCECENTER_UserToolsResult();

		// optJSONArray gives null when "tools" is missing, JSON null or not an array, and in that
		// case tools stays null instead of becoming an empty list.
		JSONArray jsonArray_tools = jsonObject.optJSONArray("tools");
		if (jsonArray_tools != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_tools.length();
			// The capacity is the raw array length, so it can exceed the final size when items are
			// skipped; for [{"toolId":1},{},7] the list gets capacity 3 but holds one tool.
			instance.tools = new ArrayList<Api_RESOURCECENTER_UserToolDto>(length);
			for (int index = 0; index < length; ++index) {
				// optJSONObject returns null for items that are not objects, such as numbers,
				// strings or JSON null, so the check below skips them; it also skips empty
				// objects, for which UserToolDto.deserialize would return null.
				jsonItem = jsonArray_tools.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				// Because of the check above, only objects with at least one key reach this call,
				// so no null is added here, and the order of the kept items is preserved.
				instance.tools.add(Api_RESOURCECENTER_UserToolDto.deserialize(jsonItem));
			}
		}

		JSONArray jsonArray_gameRanks = jsonObject.optJSONArray("gameRanks");
		if (jsonArray_gameRanks != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_gameRanks.length();
			instance.gameRanks = new ArrayList<Api_RESOURCECENTER_GameRankDto>(length);
			for (int index = 0; index < length; ++index) {
				jsonItem = jsonArray_gameRanks.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				// Whatever GameRankDto.deserialize returns for a non-empty object is added as
				// given.
				instance.gameRanks.add(Api_RESOURCECENTER_GameRankDto.deserialize(jsonItem));
			}
		}

		JSONArray jsonArray_clubs = jsonObject.optJSONArray("clubs");
		if (jsonArray_clubs != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_clubs.length();
			instance.clubs = new ArrayList<Api_RESOURCECENTER_ClubSimpleDto>(length);
			for (int index = 0; index < length; ++index) {
				jsonItem = jsonArray_clubs.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				instance.clubs.add(Api_RESOURCECENTER_ClubSimpleDto.deserialize(jsonItem));
			}
		}

		JSONArray jsonArray_places = jsonObject.optJSONArray("places");
		if (jsonArray_places != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_places.length();
			instance.places = new ArrayList<Api_RESOURCECENTER_PlaceSimpleDto>(length);
			for (int index = 0; index < length; ++index) {
				jsonItem = jsonArray_places.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				instance.places.add(Api_RESOURCECENTER_PlaceSimpleDto.deserialize(jsonItem));
			}
		}

		JSONArray jsonArray_chargeQrCodes = jsonObject.optJSONArray("chargeQrCodes");
		if (jsonArray_chargeQrCodes != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_chargeQrCodes.length();
			instance.chargeQrCodes = new ArrayList<Api_RESOURCECENTER_MyChareQrCodeDto>(length);
			for (int index = 0; index < length; ++index) {
				jsonItem = jsonArray_chargeQrCodes.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				instance.chargeQrCodes.add(Api_RESOURCECENTER_MyChareQrCodeDto.deserialize(jsonItem));
			}
		}

		// trains and personTrains use the same element type but read separate keys, so an entry in
		// one never appears in the other.
		JSONArray jsonArray_trains = jsonObject.optJSONArray("trains");
		if (jsonArray_trains != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_trains.length();
			instance.trains = new ArrayList<Api_RESOURCECENTER_TrainSimpleDto>(length);
			for (int index = 0; index < length; ++index) {
				jsonItem = jsonArray_trains.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				instance.trains.add(Api_RESOURCECENTER_TrainSimpleDto.deserialize(jsonItem));
			}
		}

		JSONArray jsonArray_personTrains = jsonObject.optJSONArray("personTrains");
		if (jsonArray_personTrains != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_personTrains.length();
			instance.personTrains = new ArrayList<Api_RESOURCECENTER_TrainSimpleDto>(length);
			for (int index = 0; index < length; ++index) {
				jsonItem = jsonArray_personTrains.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				instance.personTrains.add(Api_RESOURCECENTER_TrainSimpleDto.deserialize(jsonItem));
			}
		}

		JSONArray jsonArray_enterpriseActivityHealths = jsonObject.optJSONArray("enterpriseActivityHealths");
		if (jsonArray_enterpriseActivityHealths != null) {
			JSONObject jsonItem = null;
			int length = jsonArray_enterpriseActivityHealths.length();
			instance.enterpriseActivityHealths = new ArrayList<Api_RESOURCECENTER_EnterpriseActivityHealthDto>(length);
			for (int index = 0; index < length; ++index) {
				jsonItem = jsonArray_enterpriseActivityHealths.optJSONObject(index);
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
					continue;
				}
				instance.enterpriseActivityHealths.add(Api_RESOURCECENTER_EnterpriseActivityHealthDto.deserialize(jsonItem));
			}
		}

		return instance;
	}

	/**
	 * Builds each array afresh from the current lists. Only non-null lists produce a key, so an
	 * empty list yields [] while a null list yields no key at all.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		if (this.tools != null) {
			JSONArray jsonArray_tools = new JSONArray();
			for (Api_RESOURCECENTER_UserToolDto element : this.tools) {
				// Null elements are dropped rather than written as JSON null, so a list [tool,
				// null] produces an array holding one object.
				if (element == null) {
					continue;
				}
				// Any JSONException from an element's serialize propagates and aborts the whole
				// call.
				jsonArray_tools.put(element.serialize());
			}
			// The array is stored even when every element was null, which gives "tools": [].
			jsonObject.put("tools", jsonArray_tools);
		}
		if (this.gameRanks != null) {
			JSONArray jsonArray_gameRanks = new JSONArray();
			for (Api_RESOURCECENTER_GameRankDto element : this.gameRanks) {
				if (element == null) {
					continue;
				}
				jsonArray_gameRanks.put(element.serialize());
			}
			jsonObject.put("gameRanks", jsonArray_gameRanks);
		}
		if (this.clubs != null) {
			JSONArray jsonArray_clubs = new JSONArray();
			for (Api_RESOURCECENTER_ClubSimpleDto element : this.clubs) {
				if (element == null) {
					continue;
				}
				jsonArray_clubs.put(element.serialize());
			}
			jsonObject.put("clubs", jsonArray_clubs);
		}
		if (this.places != null) {
			JSONArray jsonArray_places = new JSONArray();
			for (Api_RESOURCECENTER_PlaceSimpleDto element : this.places) {
				if (element == null) {
					continue;
				}
				jsonArray_places.put(element.serialize());
			}
			jsonObject.put("places", jsonArray_places);
		}
		if (this.chargeQrCodes != null) {
			JSONArray jsonArray_chargeQrCodes = new JSONArray();
			for (Api_RESOURCECENTER_MyChareQrCodeDto element : this.chargeQrCodes) {
				if (element == null) {
					continue;
				}
				jsonArray_chargeQrCodes.put(element.serialize());
			}
			jsonObject.put("chargeQrCodes", jsonArray_chargeQrCodes);
		}
		if (this.trains != null) {
			JSONArray jsonArray_trains = new JSONArray();
			for (Api_RESOURCECENTER_TrainSimpleDto element : this.trains) {
				if (element == null) {
					continue;
				}
				jsonArray_trains.put(element.serialize());
			}
			jsonObject.put("trains", jsonArray_trains);
		}
		if (this.personTrains != null) {
			JSONArray jsonArray_personTrains = new JSONArray();
			for (Api_RESOURCECENTER_TrainSimpleDto element : this.personTrains) {
				if (element == null) {
					continue;
				}
				jsonArray_personTrains.put(element.serialize());
			}
			jsonObject.put("personTrains", jsonArray_personTrains);
		}
		if (this.enterpriseActivityHealths != null) {
			JSONArray jsonArray_enterpriseActivityHealths = new JSONArray();
			for (Api_RESOURCECENTER_EnterpriseActivityHealthDto element : this.enterpriseActivityHealths) {
				if (element == null) {
					continue;
				}
				jsonArray_enterpriseActivityHealths.put(element.serialize());
			}
			// Writing the keys in this order does not fix their order in the output, because a
			// JSONObject is an unordered collection of name/value pairs.
			jsonObject.put("enterpriseActivityHealths", jsonArray_enterpriseActivityHealths);
		}

		return jsonObject;
	}

}
