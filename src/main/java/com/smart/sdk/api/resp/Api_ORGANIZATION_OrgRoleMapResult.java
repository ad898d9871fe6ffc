/*
 * Pairs an organization type with its list of role units and converts both to and from org.json
 * objects. Each role is delegated to Api_ORGANIZATION_RoleUnitDO's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgRoleMapResult {
	public int orgType;

	public List<Api_ORGANIZATION_RoleUnitDO> roleList;

	public static Api_ORGANIZATION_OrgRoleMapResult deserialize(String input)
			throws JSONException {
		if (input == null || input.isEmpty())
			return null;
		JSONObject jsonobj = new JSONObject(input);
		return deserialize(jsonobj);
	}

	public static Api_ORGANIZATION_OrgRoleMapResult deserialize(
			JSONObject jsonobj) throws JSONException {
		// An object with no keys returns null, so callers must check for null even when the JSON
		// is valid.
		if (jsonobj == null || jsonobj == JSONObject.NULL
				|| jsonobj.length() <= 0)
			return null;
		Api_ORGANIZATION_OrgRoleMapResult obj = new Api_ORGANIZATION_OrgRoleMapResult();
		obj.orgType = jsonobj.optInt("orgType");
		// roleList stays null when the key is absent or not an array, while [] gives an empty
		// list.
		JSONArray roleList_jsonary = jsonobj.optJSONArray("roleList");
		if (roleList_jsonary != null) {
			List<Api_ORGANIZATION_RoleUnitDO> roleList_list = new ArrayList<Api_ORGANIZATION_RoleUnitDO>(
					roleList_jsonary.length());
			for (int i = 0; i < roleList_jsonary.length(); i++) {
				JSONObject roleList_jsonobj = roleList_jsonary.optJSONObject(i);
				// Non-object and empty entries are dropped, so the list may be shorter than the
				// array: [{}, {"x":1}] yields a one-element list.
				if (roleList_jsonobj == null
						|| roleList_jsonobj == JSONObject.NULL
						|| roleList_jsonobj.length() <= 0)
					continue;
				roleList_list.add(Api_ORGANIZATION_RoleUnitDO
						.deserialize(roleList_jsonobj));
			}
			obj.roleList = roleList_list;
		}

		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonobj = new JSONObject();
		jsonobj.put("orgType", orgType);
		// Null roles are skipped, and a non-null list is always written, even when it is empty.
		if (roleList != null) {
			JSONArray roleList_jsonary = new JSONArray();
			for (Api_ORGANIZATION_RoleUnitDO elem : roleList) {
				if (elem == null)
					continue;
				roleList_jsonary.put(elem.serialize());
			}
			jsonobj.put("roleList", roleList_jsonary);
		}
		return jsonobj;
	}
}
