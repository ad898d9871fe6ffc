/*
 * Models a recursive tree in which each node has a nembers count, an isAuth number and a list of
 * child nodes, and converts the whole tree to and from JSON. serialize and deserialize call
 * themselves on every child, so the nesting depth of the JSON sets the recursion depth.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_NextOrgResult {
	/**
	 * 下级部门
	 */
	public List<Api_ORGANIZATION_NextOrgResult> nextOrgList;

	/**
	 * 层级下的人数
	 */
	public long nembers;

	/**
	 * 是否为有权限的平台
	 */
	public long isAuth;

	/**
	 * Children are serialized depth-first. Null children are skipped, and a null nextOrgList
	 * leaves the key out.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ret = new JSONObject();
		ret.put("nembers", nembers);
		ret.put("isAuth", isAuth);
		if (nextOrgList != null) {
			JSONArray jsonArr = new JSONArray();
			for (Api_ORGANIZATION_NextOrgResult e : nextOrgList) {
				if (e != null) {
					jsonArr.put(e.serialize());
				}
			}
			ret.put("nextOrgList", jsonArr);
		}
		return ret;
	}

	public static Api_ORGANIZATION_NextOrgResult deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_NextOrgResult ret = new Api_ORGANIZATION_NextOrgResult();
		ret.nembers = json.optLong("nembers");
		ret.isAuth = json.optLong("isAuth");
		final JSONArray jsonArr_ELEMENT = json.optJSONArray("nextOrgList");
		if (jsonArr_ELEMENT != null) {
			final int size_ELEMENT = jsonArr_ELEMENT.length();
			ret.nextOrgList = new ArrayList<>(size_ELEMENT);
			for (int i_ELEMENT = 0; i_ELEMENT < size_ELEMENT; ++i_ELEMENT) {
				final JSONObject json_ELEMENT = jsonArr_ELEMENT.optJSONObject(i_ELEMENT);
				if (json_ELEMENT == null || json_ELEMENT == JSONObject.NULL || json_ELEMENT.length() <= 0) {
					continue;
				}
				// Calls the JSONObject overload recursively for each child. The check above lets
				// only non-empty objects through, so no null child is ever added.
				ret.nextOrgList.add(deserialize(json_ELEMENT));
			}
		}
		return ret;
	}

	public static Api_ORGANIZATION_NextOrgResult deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(str));
	}
}
