/*
 * Carries one page of followed users. deserialize reads the page number, the more-pages flag and a
 * nested array whose elements each go through the user-info deserializer, and serialize reverses
 * this. The list stays null when the key is absent or not an array, and serialize then omits the
 * key.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

public class Api_SNSCENTER_FollowUserPageListResult {
	public int pageNo;	/* 页码 */
	public boolean hasNext;	/* 是否有下一页 */
	public List<Api_SNSCENTER_FollowUserInfo> followUserList;	/* 关注用户列表 */
	
	public static Api_SNSCENTER_FollowUserPageListResult deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_FollowUserPageListResult deserialize(org.json.JSONObject json) throws org.json.JSONException {
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_FollowUserPageListResult pb = new Api_SNSCENTER_FollowUserPageListResult();
		pb.pageNo = json.optInt("pageNo");	/* 页码 */
		pb.hasNext = json.optBoolean("hasNext");	/* 是否有下一页 */
		
		// optJSONArray returns null for a missing key or a non-array value, which leaves
		// followUserList null instead of empty.
		org.json.JSONArray followUserListArray = json.optJSONArray("followUserList");
		if (followUserListArray != null) {
			int len = followUserListArray.length();
			pb.followUserList = new ArrayList<Api_SNSCENTER_FollowUserInfo>(len);	/* 关注用户列表 */
			for (int i = 0; i < len; ++i) {
				org.json.JSONObject item = followUserListArray.optJSONObject(i);
				// Elements that are not objects, or are {}, are skipped, so the list can be
				// shorter than the array; for example, [{...},5,{}] gives one entry.
				if (item != null && item != org.json.JSONObject.NULL && item.length() > 0) {
					pb.followUserList.add(Api_SNSCENTER_FollowUserInfo.deserialize(item));
				}
			}
		}
		
		return pb;
	}
	
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		json.put("pageNo", pageNo);	/* 页码 */
		json.put("hasNext", hasNext);	/* 是否有下一页 */
		if (followUserList != null) {
			org.json.JSONArray followUserListArray = new org.json.JSONArray();
			for (Api_SNSCENTER_FollowUserInfo item : followUserList) {
				// Null entries are dropped, so the written array holds only serialized objects.
				if (item == null) {
					continue;
				}
				followUserListArray.put(item.serialize());
			}
			json.put("followUserList", followUserListArray);	/* 关注用户列表 */
		}
		return json;
	}
}
