/*
 * Converts one recommended item between JSON and public fields: ids, title, picture list, tag
 * list, source, comment settings and counts, publish time, video fields, type, view count and
 * author name. deserialize reads each key with a default and hands tag objects to the tag type's
 * deserialize; serialize writes the fields back and calls each tag's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐数据
 */
public class Api_SNSCENTER_RecommendResult {

	public long id;
	public String title;
	public int top;
	public List<String> picList;
	public List<Api_SNSCENTER_TagInfo> tagInfoList;
	public String source;
	public int canComment;
	public int commentNum;
	public int recommendType;
	public long publishDate;
	public long ugcId;
	public long authorId;
	public long videoId;
	public String videoUrl;
	public String videoPicUrl;
	public String liveScreenType;
	public int type;
	public int viewCount;
	public String authorName;


	public static Api_SNSCENTER_RecommendResult deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_RecommendResult deserialize(JSONObject val) throws JSONException {
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_RecommendResult obj = new Api_SNSCENTER_RecommendResult();
			// Numeric fields such as id, top and the counts read as 0 when missing, so a JSON item
			// with no id gets id 0.
			obj.id = val.optLong("id");
			// String fields are set only when the key exists and is not JSON null; otherwise they
			// stay null, and serialize then leaves the key out.
			if(!val.isNull("title")){
				obj.title = val.optString("title",null);
			}			obj.top = val.optInt("top");
			JSONArray picList = val.optJSONArray("picList");
			if (picList != null) {
				int length = picList.length();
				obj.picList = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					// Null picture entries keep their places; because one entry is added per
					// index, add(i, null) appends, so ["x", null, "y"] gives three entries with
					// null in the middle.
					if(!picList.isNull(i)) {
						obj.picList.add(picList.optString(i, null));
					} else {
                        obj.picList.add(i,null);
                    }
				}
			}
			JSONArray tagInfoList = val.optJSONArray("tagInfoList");
			if (tagInfoList != null) {
				int length = tagInfoList.length();
				obj.tagInfoList = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					JSONObject tempJsonObject = tagInfoList.optJSONObject(i);
					// Tag entries that are not objects or are empty objects are dropped rather
					// than stored as null.
					if (tempJsonObject != null && tempJsonObject != JSONObject.NULL && tempJsonObject.length() > 0) {
						obj.tagInfoList.add(Api_SNSCENTER_TagInfo.deserialize(tempJsonObject));
					}
				}
			}
			if(!val.isNull("source")){
				obj.source = val.optString("source",null);
			}			obj.canComment = val.optInt("canComment");
			obj.commentNum = val.optInt("commentNum");
			obj.recommendType = val.optInt("recommendType");
			// publishDate is read as a plain long, with no unit conversion.
			obj.publishDate = val.optLong("publishDate");
			obj.ugcId = val.optLong("ugcId");
			obj.authorId = val.optLong("authorId");
			obj.videoId = val.optLong("videoId");
			if(!val.isNull("videoUrl")){
				obj.videoUrl = val.optString("videoUrl",null);
			}			if(!val.isNull("videoPicUrl")){
				obj.videoPicUrl = val.optString("videoPicUrl",null);
			}			if(!val.isNull("liveScreenType")){
				obj.liveScreenType = val.optString("liveScreenType",null);
			}			obj.type = val.optInt("type");
			obj.viewCount = val.optInt("viewCount");
			if(!val.isNull("authorName")){
				obj.authorName = val.optString("authorName",null);
			}			return obj;
		}
	}


	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		val.put("id", this.id);
		if(this.title != null){
			val.put("title", this.title);
		}
		val.put("top", this.top);
		if (this.picList != null) {
			JSONArray array = new JSONArray();
			// Picture strings are put without a null check, while null tags below are skipped.
			for (String obj : this.picList) {
				array.put(obj);
			}
			val.put("picList", array);
		}
		if (this.tagInfoList != null) {
			JSONArray array = new JSONArray();
			for (Api_SNSCENTER_TagInfo obj : this.tagInfoList) {
				if (obj != null) {
					array.put(obj.serialize());
				}
			}
			val.put("tagInfoList", array);
		}
		if(this.source != null){
			val.put("source", this.source);
		}
		// Primitive fields are always written, so a zero count or type still appears as 0 in the
		// output.
		val.put("canComment", this.canComment);
		val.put("commentNum", this.commentNum);
		val.put("recommendType", this.recommendType);
		val.put("publishDate", this.publishDate);
		val.put("ugcId", this.ugcId);
		val.put("authorId", this.authorId);
		val.put("videoId", this.videoId);
		if(this.videoUrl != null){
			val.put("videoUrl", this.videoUrl);
		}
		if(this.videoPicUrl != null){
			val.put("videoPicUrl", this.videoPicUrl);
		}
		if(this.liveScreenType != null){
			val.put("liveScreenType", this.liveScreenType);
		}
		val.put("type", this.type);
		val.put("viewCount", this.viewCount);
		if(this.authorName != null){
			val.put("authorName", this.authorName);
		}
		return val;
	}
}
