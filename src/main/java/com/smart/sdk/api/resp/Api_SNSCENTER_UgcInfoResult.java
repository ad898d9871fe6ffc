/*
 * Converts a post result, with nested user, place, tag and article-share values plus counters and
 * status codes, between Java fields and JSON. deserialize(String) parses the text and forwards it
 * to deserialize(JSONObject), which reads each key with opt accessors and passes userInfo,
 * poiInfo, articleShareInfo and each tagInfoList entry to its own type's deserialize. serialize
 * builds the mirror object and calls serialize on those nested values. Numeric fields are always
 * written and read back as 0 when missing, while strings, lists and nested objects are omitted
 * when null. Api_SNSCENTER_UgcInfoResultList and Api_SNSCENTER_UserVideoPageResult build their
 * lists through this class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_UgcInfoResult{ 

	public Api_SNSCENTER_UserInfo userInfo    ;  //Object
	public Api_SNSCENTER_POIInfo poiInfo    ;  //Object
	public long gmtCreated    ;
	public String textContent    ; 
	public String title    ; 
	public List<String> picList    ;  //String[]
	public String videoUrl    ; 
	public String videoPicUrl    ; 
	public int type    ;  //int32
	public int commentNum    ;  //int32
	public int supportNum    ;  //int32
	/**
	 * isSupport is held as text, not a boolean, and is copied as given in both directions.
	 */
	public String isSupport    ; 
	public long id    ;
	public long liveId    ;
	public int liveStatus    ;  //int32
	public int contentType    ;  //int32
	public int shortVideoType    ;  //int32
	public long viewNum    ;
	public List<Api_SNSCENTER_TagInfo> tagInfoList    ;  //Object[]
	public int liveScreenType    ;  //int32
	public long scanCnt    ;
	public Api_SNSCENTER_ArticleShareInfo articleShareInfo    ;  //Object
	public long articleId    ;
	public int isComment    ;  //int32
	public int status    ;  //int32


	public Api_SNSCENTER_UgcInfoResult() {
	}

	/**
	 * Null or empty text returns null. Malformed JSON throws JSONException from the JSONObject
	 * constructor.
	 */
	public static Api_SNSCENTER_UgcInfoResult deserialize(String objJSONString) throws JSONException{
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_SNSCENTER_UgcInfoResult.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_UgcInfoResult deserialize(JSONObject objJSON) throws JSONException{
		// Returns null only for null, JSONObject.NULL or an empty object. List callers that filter
		// out empty children therefore never get null back from here.
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_SNSCENTER_UgcInfoResult obj = new Api_SNSCENTER_UgcInfoResult();
			// optJSONObject yields null when the key is missing or holds a non-object, and that
			// null is passed to the nested deserialize unchanged.
			obj.userInfo   = Api_SNSCENTER_UserInfo.deserialize(objJSON.optJSONObject("userInfo")); 
			obj.poiInfo   = Api_SNSCENTER_POIInfo.deserialize(objJSON.optJSONObject("poiInfo")); 
			obj.gmtCreated = objJSON.optLong("gmtCreated");
			// isNull is true for a missing key as well as an explicit JSON null, so either case
			// leaves the field null. A non-string value such as 12 is stored as its text "12".
			if (!objJSON.isNull("textContent")) {
				obj.textContent = objJSON.optString("textContent", null);
			}
			if (!objJSON.isNull("title")) {
				obj.title = objJSON.optString("title", null);
			}
			JSONArray picListJSONArray = objJSON.optJSONArray("picList");
			if (picListJSONArray != null) {
				int len = picListJSONArray.length();
				obj.picList = new ArrayList<String>(len);
				for (int i = 0; i < len; i++) {
					if (!picListJSONArray.isNull(i)) {
						obj.picList.add(picListJSONArray.optString(i, null));
					} else {
						// Inserting at index i appends, because i equals the list size at this
						// point, so null entries keep their positions.
						obj.picList.add(i, null);
					}
				}
			}
			if (!objJSON.isNull("videoUrl")) {
				obj.videoUrl = objJSON.optString("videoUrl", null);
			}
			if (!objJSON.isNull("videoPicUrl")) {
				obj.videoPicUrl = objJSON.optString("videoPicUrl", null);
			}
			// optInt returns 0 for a missing or non-numeric key and converts numeric strings, so
			// "3" reads as 3.
			obj.type   = objJSON.optInt("type");
			obj.commentNum   = objJSON.optInt("commentNum");
			obj.supportNum   = objJSON.optInt("supportNum");
			if (!objJSON.isNull("isSupport")) {
				obj.isSupport = objJSON.optString("isSupport", null);
			}
			obj.id = objJSON.optLong("id");
			obj.liveId = objJSON.optLong("liveId");
			obj.liveStatus   = objJSON.optInt("liveStatus");
			obj.contentType   = objJSON.optInt("contentType");
			// shortVideoType is numeric in this class, so a non-numeric string value reads as 0.
			obj.shortVideoType   = objJSON.optInt("shortVideoType");
			obj.viewNum = objJSON.optLong("viewNum");
			JSONArray tagInfoListJSONArray = objJSON.optJSONArray("tagInfoList");
			if (tagInfoListJSONArray != null) {
				int len = tagInfoListJSONArray.length();
				obj.tagInfoList = new ArrayList<Api_SNSCENTER_TagInfo>(len);
				for (int i = 0; i < len; i++) {
					JSONObject childJSONObject = tagInfoListJSONArray.optJSONObject(i);
					// Null, non-object and empty-object entries are dropped, so the list can be
					// shorter than the JSON array: [{"a":1}, {}, null] yields one element.
					if (childJSONObject != null && childJSONObject != JSONObject.NULL && childJSONObject.length() > 0) {
						obj.tagInfoList.add(Api_SNSCENTER_TagInfo.deserialize(childJSONObject));
					}
				}
			}
			obj.liveScreenType   = objJSON.optInt("liveScreenType");
			obj.scanCnt = objJSON.optLong("scanCnt");
			obj.articleShareInfo   = Api_SNSCENTER_ArticleShareInfo.deserialize(objJSON.optJSONObject("articleShareInfo")); 
			obj.articleId = objJSON.optLong("articleId");
			obj.isComment   = objJSON.optInt("isComment");
			obj.status   = objJSON.optInt("status");

			return obj;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException{
		JSONObject objJSON = new JSONObject();

		if (userInfo != null) {
			objJSON.put("userInfo", userInfo.serialize()); 
		}
	
		if (poiInfo != null) {
			objJSON.put("poiInfo", poiInfo.serialize()); 
		}
	
		// gmtCreated is written even when unset, as 0, so a serialized result never lacks this
		// key.
		objJSON.put("gmtCreated",  gmtCreated );
	
		if (textContent != null) {
			objJSON.put("textContent", textContent);
		}
	
		if (title != null) {
			objJSON.put("title", title);
		}
	
		if (picList != null) {
			JSONArray picListJSONArray = new JSONArray();
			for (String picListEntry : picList) {
				picListJSONArray.put(picListEntry);
			}
			objJSON.put("picList", picListJSONArray);
		}
	
		if (videoUrl != null) {
			objJSON.put("videoUrl", videoUrl);
		}
	
		if (videoPicUrl != null) {
			objJSON.put("videoPicUrl", videoPicUrl);
		}
	
		objJSON.put("type",  type   );
	
		objJSON.put("commentNum",  commentNum   );
	
		objJSON.put("supportNum",  supportNum   );
	
		if (isSupport != null) {
			objJSON.put("isSupport", isSupport);
		}
	
		objJSON.put("id",  id );
	
		objJSON.put("liveId",  liveId );
	
		objJSON.put("liveStatus",  liveStatus   );
	
		objJSON.put("contentType",  contentType   );
	
		objJSON.put("shortVideoType",  shortVideoType   );
	
		objJSON.put("viewNum",  viewNum );
	
		if (tagInfoList != null) {
			JSONArray tagInfoListJSONArray = new JSONArray();
			for (Api_SNSCENTER_TagInfo tagInfoListEntry : tagInfoList) {
				// Null tag entries are skipped rather than written, so the output array can have
				// fewer entries than tagInfoList.
				if (tagInfoListEntry != null) {
					tagInfoListJSONArray.put(tagInfoListEntry.serialize());
				}
			}
			objJSON.put("tagInfoList", tagInfoListJSONArray);
		}
	
		objJSON.put("liveScreenType",  liveScreenType   );
	
		objJSON.put("scanCnt",  scanCnt );
	
		if (articleShareInfo != null) {
			objJSON.put("articleShareInfo", articleShareInfo.serialize()); 
		}
	
		objJSON.put("articleId",  articleId );
	
		objJSON.put("isComment",  isComment   );
	
		objJSON.put("status",  status   );


		return objJSON;
	}
}
