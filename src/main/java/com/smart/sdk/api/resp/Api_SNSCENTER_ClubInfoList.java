/*
 * Maps one page of Api_SNSCENTER_ClubInfo entries, plus the page number and a next-page flag,
 * between JSON and public fields. The String overload parses the text and delegates to the
 * JSONObject overload, and serialize produces the reverse form, with each entry converted by its
 * own type.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ClubInfoList {

	/**
	 * 页码
	 */
	public int pageNo;
	/**
	 * 是否有下一页
	 */
	public boolean hasNext;
	/**
	 * 兴趣圈列表
	 */
	public java.util.List<Api_SNSCENTER_ClubInfo> clubInfoList;

	public static Api_SNSCENTER_ClubInfoList deserialize(String s) throws JSONException {
		Api_SNSCENTER_ClubInfoList instance = null;
		if (s != null && !s.isEmpty()) {
			JSONObject jobj = new JSONObject(s);
			instance = deserialize(jobj);
		}
		return instance;
	}

	public static Api_SNSCENTER_ClubInfoList deserialize(JSONObject jobj) throws JSONException {
		Api_SNSCENTER_ClubInfoList instance = null;
		if (jobj != null && jobj != JSONObject.NULL) {
			if (jobj.length() > 0) {
				instance = new Api_SNSCENTER_ClubInfoList();
				{
					// A missing or non-numeric key falls back to 0, and a missing hasNext falls
					// back to false, so an absent flag reads the same as a last page.
					instance.pageNo = jobj.optInt("pageNo");
				}
				{
					instance.hasNext = jobj.optBoolean("hasNext");
				}
				{
					JSONArray jarr = jobj.optJSONArray("clubInfoList");
					if (jarr != null) {
						int count = jarr.length();
						instance.clubInfoList = new java.util.ArrayList<Api_SNSCENTER_ClubInfo>(count);
						for (int i = 0; i < count; i++) {
							JSONObject obj = jarr.optJSONObject(i);
							if (obj != null && obj != JSONObject.NULL) {
								if (obj.length() > 0) {
									instance.clubInfoList.add(Api_SNSCENTER_ClubInfo.deserialize(obj));
								}
							}
						}
					}
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jobj = new JSONObject();
		{
			jobj.put("pageNo", this.pageNo);
		}
		{
			jobj.put("hasNext", this.hasNext);
		}
		{
			// A null list omits the key, while an empty list writes an empty array; null items are
			// dropped, so the output array can be shorter than the list.
			if (this.clubInfoList != null) {
				JSONArray jarr = new JSONArray();
				for (Api_SNSCENTER_ClubInfo item : this.clubInfoList) {
					if (item != null) {
						jarr.put(item.serialize());
					}
				}
				jobj.put("clubInfoList", jarr);
			}
		}
		return jobj;
	}
}
