/*
 * Maps a paged list of article results between JSON and public fields: deserialize(String) parses
 * the text and hands the object to deserialize(JSONObject), which fills each field, and serialize
 * builds the reverse object. Each list entry is converted by Api_SNSCENTER_ArticleResult's own
 * deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ArticleResultList {

	/**
	 * 跟踪ID-后台输出
	 */
	public String traceId;
	/**
	 * 作品列表
	 */
	public java.util.List<Api_SNSCENTER_ArticleResult> articleResultList;
	/**
	 * 第几页
	 */
	public int pageNo;
	/**
	 * 总页数
	 */
	public long totalPage;

	public static Api_SNSCENTER_ArticleResultList deserialize(String s) throws JSONException {
		Api_SNSCENTER_ArticleResultList instance = null;
		// A null or empty string yields null without parsing, while malformed text throws
		// JSONException from the JSONObject constructor.
		if (s != null && !s.isEmpty()) {
			JSONObject jobj = new JSONObject(s);
			instance = deserialize(jobj);
		}
		return instance;
	}

	public static Api_SNSCENTER_ArticleResultList deserialize(JSONObject jobj) throws JSONException {
		Api_SNSCENTER_ArticleResultList instance = null;
		if (jobj != null && jobj != JSONObject.NULL) {
			// An empty object "{}" also yields null, so callers must handle null both for an
			// absent payload and for an empty one.
			if (jobj.length() > 0) {
				instance = new Api_SNSCENTER_ArticleResultList();
				{
					if (!jobj.isNull("traceId")) {
						instance.traceId = jobj.optString("traceId", null);
					}
				}
				{
					JSONArray jarr = jobj.optJSONArray("articleResultList");
					if (jarr != null) {
						int count = jarr.length();
						instance.articleResultList = new java.util.ArrayList<Api_SNSCENTER_ArticleResult>(count);
						// Entries that are null, not objects or empty are skipped, so the list can
						// be shorter than the array: three entries where one is "{}" give two list
						// items.
						for (int i = 0; i < count; i++) {
							JSONObject obj = jarr.optJSONObject(i);
							if (obj != null && obj != JSONObject.NULL) {
								if (obj.length() > 0) {
									instance.articleResultList.add(Api_SNSCENTER_ArticleResult.deserialize(obj));
								}
							}
						}
					}
				}
				{
					instance.pageNo = jobj.optInt("pageNo");
				}
				{
					instance.totalPage = jobj.optLong("totalPage");
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jobj = new JSONObject();
		{
			if (this.traceId != null) {
				jobj.put("traceId", this.traceId);
			}
		}
		{
			if (this.articleResultList != null) {
				JSONArray jarr = new JSONArray();
				for (Api_SNSCENTER_ArticleResult item : this.articleResultList) {
					if (item != null) {
						jarr.put(item.serialize());
					}
				}
				jobj.put("articleResultList", jarr);
			}
		}
		{
			jobj.put("pageNo", this.pageNo);
		}
		{
			jobj.put("totalPage", this.totalPage);
		}
		return jobj;
	}
}
