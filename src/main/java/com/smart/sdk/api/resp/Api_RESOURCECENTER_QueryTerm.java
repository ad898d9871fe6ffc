/*
 * Converts a filter term that can nest child terms of its own type, forming a tree. deserialize
 * recurses through queryTermList and serialize recurses back out, so recursion depth matches the
 * tree's depth. Null strings, null list items and an absent list are left out on write.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_QueryTerm {
	public  String type;
	public  String level;
	public  boolean hasChild;
	public  String text;
	public  String value;
	public  List<Api_RESOURCECENTER_QueryTerm> queryTermList;

	/**
	 * 筛选项
	 */
	public static Api_RESOURCECENTER_QueryTerm deserialize(final JSONObject _json) throws JSONException {
		// Null, JSONObject.NULL or a keyless object yields null, which ends the recursion for that
		// branch.
		if (_json == null || _json == JSONObject.NULL || _json.length() <= 0)
			return null;
		final Api_RESOURCECENTER_QueryTerm instance = new Api_RESOURCECENTER_QueryTerm();
		if (!_json.isNull("type")) {
			instance.type = _json.optString("type", null);
		}
		if (!_json.isNull("level")) {
			instance.level = _json.optString("level", null);
		}
		// hasChild is read on its own and is not checked against queryTermList, so true with no
		// list, or false with children, both pass through.
		instance.hasChild = _json.optBoolean("hasChild");
		if (!_json.isNull("text")) {
			instance.text = _json.optString("text", null);
		}
		if (!_json.isNull("value")) {
			instance.value = _json.optString("value", null);
		}
		// An absent list leaves the field null; an empty array gives an empty list.
		final JSONArray queryTermListJsonItems = _json.optJSONArray("queryTermList");
		if (queryTermListJsonItems != null) {
			final int itemCount = queryTermListJsonItems.length();
			instance.queryTermList = new ArrayList<Api_RESOURCECENTER_QueryTerm>(itemCount);
			for (int i = 0; i < itemCount; ++i) {
				final JSONObject jsonItem = queryTermListJsonItems.optJSONObject(i);
				// Elements that are not objects or have no keys are skipped, so the child list can
				// be shorter than the JSON array.
				if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0)
					continue;
				// Each child is parsed by this same method, so its own children are read before it
				// is added.
				instance.queryTermList.add(Api_RESOURCECENTER_QueryTerm.deserialize(jsonItem));
			}
		}
		return instance;
	}
	
	/**
	 * 筛选项
	 */
	public static Api_RESOURCECENTER_QueryTerm deserialize(final String _jsonStr) throws JSONException {
		if (_jsonStr == null || _jsonStr.isEmpty())
			return null;
		return deserialize(new JSONObject(_jsonStr));
	}
	
	/**
	 * 筛选项
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject _result = new JSONObject();
		if (type != null) {
			_result.put("type", type);
		}
		if (level != null) {
			_result.put("level", level);
		}
		_result.put("hasChild", hasChild);
		if (text != null) {
			_result.put("text", text);
		}
		if (value != null) {
			_result.put("value", value);
		}
		if (queryTermList != null) {
			JSONArray jsonItems = new JSONArray();
			// Each non-null child serializes its whole subtree before being added to the array.
			for (final Api_RESOURCECENTER_QueryTerm item : queryTermList) {
				if (item != null) {
					jsonItems.put(item.serialize());
				}
			}
			_result.put("queryTermList", jsonItems);
		}
		return _result;
	}
}
