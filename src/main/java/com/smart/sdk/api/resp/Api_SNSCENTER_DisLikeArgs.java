/*
 * Carries the arguments of a dislike action (string ids, a tag list, author and type strings, and
 * the numeric ugcId and snsDid) to and from JSON. The String overload parses the text and
 * delegates to the JSONObject overload, and tag entries are converted by Api_SNSCENTER_TagInfo's
 * own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_DisLikeArgs {

	public String traceId;
	/**
	 * 内容的唯一标识/文章ID
	 */
	public String id;
	public long ugcId;
	/**
	 * 文章标签数组
	 */
	public java.util.List<Api_SNSCENTER_TagInfo> tagInfoList;
	/**
	 * 发布者的UID
	 */
	public String authorId;
	/**
	 * 可选
	 */
	public String type;
	public long snsDid;

	public static Api_SNSCENTER_DisLikeArgs deserialize(String s) throws JSONException {
		Api_SNSCENTER_DisLikeArgs instance = null;
		if (s != null && !s.isEmpty()) {
			JSONObject jobj = new JSONObject(s);
			instance = deserialize(jobj);
		}
		return instance;
	}

	public static Api_SNSCENTER_DisLikeArgs deserialize(JSONObject jobj) throws JSONException {
		Api_SNSCENTER_DisLikeArgs instance = null;
		if (jobj != null && jobj != JSONObject.NULL) {
			// An empty object returns null, so no instance exists for "{}".
			if (jobj.length() > 0) {
				instance = new Api_SNSCENTER_DisLikeArgs();
				{
					if (!jobj.isNull("traceId")) {
						instance.traceId = jobj.optString("traceId", null);
					}
				}
				{
					// id is read as a string, so a numeric JSON id such as 42 becomes "42" through
					// optString, unlike ugcId, which is read as a long.
					if (!jobj.isNull("id")) {
						instance.id = jobj.optString("id", null);
					}
				}
				{
					instance.ugcId = jobj.optLong("ugcId");
				}
				{
					JSONArray jarr = jobj.optJSONArray("tagInfoList");
					if (jarr != null) {
						int count = jarr.length();
						instance.tagInfoList = new java.util.ArrayList<Api_SNSCENTER_TagInfo>(count);
						// Null, non-object and empty entries are skipped, so the list keeps only
						// non-empty tag objects, in their array order.
						for (int i = 0; i < count; i++) {
							JSONObject obj = jarr.optJSONObject(i);
							if (obj != null && obj != JSONObject.NULL) {
								if (obj.length() > 0) {
									instance.tagInfoList.add(Api_SNSCENTER_TagInfo.deserialize(obj));
								}
							}
						}
					}
				}
				{
					if (!jobj.isNull("authorId")) {
						instance.authorId = jobj.optString("authorId", null);
					}
				}
				{
					if (!jobj.isNull("type")) {
						instance.type = jobj.optString("type", null);
					}
				}
				{
					instance.snsDid = jobj.optLong("snsDid");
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
			if (this.id != null) {
				jobj.put("id", this.id);
			}
		}
		{
			// ugcId and snsDid are always written, with 0 when unset; the String fields and the
			// tag list are written only when non-null.
			jobj.put("ugcId", this.ugcId);
		}
		{
			if (this.tagInfoList != null) {
				JSONArray jarr = new JSONArray();
				for (Api_SNSCENTER_TagInfo item : this.tagInfoList) {
					if (item != null) {
						jarr.put(item.serialize());
					}
				}
				jobj.put("tagInfoList", jarr);
			}
		}
		{
			if (this.authorId != null) {
				jobj.put("authorId", this.authorId);
			}
		}
		{
			if (this.type != null) {
				jobj.put("type", this.type);
			}
		}
		{
			jobj.put("snsDid", this.snsDid);
		}
		return jobj;
	}
}
