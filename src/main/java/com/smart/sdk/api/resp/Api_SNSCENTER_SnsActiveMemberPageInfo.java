/*
 * Converts one page of active members, with a page number and a has-next flag, between JSON and
 * public fields; each member goes through the member type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活跃用户列表
 */
public class Api_SNSCENTER_SnsActiveMemberPageInfo {

	public List<Api_SNSCENTER_ActiveMemberInfo> activeMemberList;
	public int pageNo;
	public boolean hasNext;


	public static Api_SNSCENTER_SnsActiveMemberPageInfo deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_SnsActiveMemberPageInfo deserialize(JSONObject val) throws JSONException {
		// An object with no keys returns null, so an empty page must carry at least one key, such
		// as pageNo, to give an instance.
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_SnsActiveMemberPageInfo obj = new Api_SNSCENTER_SnsActiveMemberPageInfo();
			JSONArray activeMemberList = val.optJSONArray("activeMemberList");
			if (activeMemberList != null) {
				int length = activeMemberList.length();
				obj.activeMemberList = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					JSONObject tempJsonObject = activeMemberList.optJSONObject(i);
					// Non-object and empty-object members are dropped, so the list holds only
					// entries that went through the member deserialize.
					if (tempJsonObject != null && tempJsonObject != JSONObject.NULL && tempJsonObject.length() > 0) {
						obj.activeMemberList.add(Api_SNSCENTER_ActiveMemberInfo.deserialize(tempJsonObject));
					}
				}
			}
			obj.pageNo = val.optInt("pageNo");
			obj.hasNext = val.optBoolean("hasNext");
			return obj;
		}
	}


	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		// A null member list is omitted, an empty one is written as [], and null members are
		// skipped.
		if (this.activeMemberList != null) {
			JSONArray array = new JSONArray();
			for (Api_SNSCENTER_ActiveMemberInfo obj : this.activeMemberList) {
				if (obj != null) {
					array.put(obj.serialize());
				}
			}
			val.put("activeMemberList", array);
		}
		val.put("pageNo", this.pageNo);
		val.put("hasNext", this.hasNext);
		return val;
	}
}
