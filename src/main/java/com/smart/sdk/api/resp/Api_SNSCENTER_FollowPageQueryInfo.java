/*
 * Pairs a user id with paging details for a follow query and converts both to and from JSON, with
 * the nested Api_SNSCENTER_PageInfo handled by that type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_FollowPageQueryInfo {

	/**
	 * 用戶ID
	 */
	public long userId;
	/**
	 * 分页信息
	 */
	public Api_SNSCENTER_PageInfo pageInfo;

	public static Api_SNSCENTER_FollowPageQueryInfo deserialize(String s) throws JSONException {
		Api_SNSCENTER_FollowPageQueryInfo instance = null;
		if (s != null && !s.isEmpty()) {
			JSONObject jobj = new JSONObject(s);
			instance = deserialize(jobj);
		}
		return instance;
	}

	public static Api_SNSCENTER_FollowPageQueryInfo deserialize(JSONObject jobj) throws JSONException {
		Api_SNSCENTER_FollowPageQueryInfo instance = null;
		if (jobj != null && jobj != JSONObject.NULL) {
			if (jobj.length() > 0) {
				instance = new Api_SNSCENTER_FollowPageQueryInfo();
				{
					instance.userId = jobj.optLong("userId");
				}
				{
					// A missing or non-object pageInfo passes null to
					// Api_SNSCENTER_PageInfo.deserialize, whose result becomes the field.
					instance.pageInfo = Api_SNSCENTER_PageInfo.deserialize(jobj.optJSONObject("pageInfo"));
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jobj = new JSONObject();
		{
			jobj.put("userId", this.userId);
		}
		{
			// userId is always written, but pageInfo only when non-null, so an unset page omits
			// the key.
			if (this.pageInfo != null) {
				jobj.put("pageInfo", this.pageInfo.serialize());
			}
		}
		return jobj;
	}
}
