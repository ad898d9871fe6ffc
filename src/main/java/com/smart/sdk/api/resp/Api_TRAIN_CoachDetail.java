/*
 * Maps a coach detail record between Java fields and a JSON object, in both directions. serialize
 * builds a new JSONObject from the public fields. It nests each non-null element of places and
 * categorys through Api_TRAIN_DescBean.serialize. The two static deserialize overloads run the
 * other way: the String form parses the text and hands it to the JSONObject form. That form reads
 * each key leniently and rebuilds both lists with Api_TRAIN_DescBean.deserialize. No state is
 * shared between calls, and each call works on its own new objects.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CoachDetail {
	

	/** 教练ID coachId */
	public long coachId;

	/** 姓名 name*/
	public String name;

	/** 教练别名 nickname */
	public String nickname;

	/** 教练头像URL frontCover */
	public String frontCover;

	/** 教练说明 coachDesc*/
	public String coachDesc;

	/** 场馆名称 placeName */
	public String placeName;

	/** 所属分类名称 categoryName */
	public String categoryName;

	/** 教练等级 coachLevel */
	public String coachLevel;

	/** 教练等级描述 coachLevelDesc*/
	public String coachLevelDesc;

	/** 距离 distance */
	public double distance;

	/** 场馆列表 places */
	public List<Api_TRAIN_DescBean> places;

	/** 所属分类列表 categorys */
	public List<Api_TRAIN_DescBean> categorys;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		// Null strings and lists are left out rather than written as JSON null. coachId and
		// distance are always written, so a field holding 0 still appears. deserialize reads a
		// missing string back as null, so the two halves agree.
		JSONObject rst = new JSONObject();
		/* coachId */
		rst.put("coachId", this.coachId);

		/* name */
		if (name != null) {
			rst.put("name", this.name);
		}

		/* nickname */
		if (nickname != null) {
			rst.put("nickname", this.nickname);
		}

		/* frontCover */
		if (frontCover != null) {
			rst.put("frontCover", this.frontCover);
		}

		/* coachDesc */
		if (coachDesc != null) {
			rst.put("coachDesc", this.coachDesc);
		}

		/* placeName */
		if (placeName != null) {
			rst.put("placeName", this.placeName);
		}

		/* categoryName */
		if (categoryName != null) {
			rst.put("categoryName", this.categoryName);
		}

		/* coachLevel */
		if (coachLevel != null) {
			rst.put("coachLevel", this.coachLevel);
		}

		/* coachLevelDesc */
		if (coachLevelDesc != null) {
			rst.put("coachLevelDesc", this.coachLevelDesc);
		}

		/* distance */
		rst.put("distance", this.distance);

		/* places */
		if (this.places != null) {
			JSONArray placesArray = new JSONArray();
			for (Api_TRAIN_DescBean item : this.places) {
                // Null entries are dropped, so a list of three with one null serializes to an
                // array of two. An empty list still yields an empty array, which deserialize turns
                // back into an empty list rather than null.
                if (item != null) {
				    placesArray.put(item.serialize());
                }
			}
			rst.put("places", placesArray);
		}
		
		/* categorys */
		if (this.categorys != null) {
			JSONArray categorysArray = new JSONArray();
			for (Api_TRAIN_DescBean item : this.categorys) {
                // Same rules as places: null items are skipped and an empty list still gives an
                // empty array.
                if (item != null) {
				    categorysArray.put(item.serialize());
                }
			}
			rst.put("categorys", categorysArray);
		}

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_CoachDetail deserialize(String jsonString) throws JSONException {
		// Null and zero-length input both return null before any parsing. Any other text that is
		// not a JSON object, including whitespace-only or malformed text, makes the JSONObject
		// constructor throw JSONException.
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_CoachDetail deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object such as {} yields null, not an instance with default fields, so callers
		// must null-check the result even for well-formed input.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		// An absent or non-numeric coachId or distance becomes 0. String fields stay null when the
		// key is missing or JSON null; a non-string value such as 5 is stored as its text "5".
		Api_TRAIN_CoachDetail obj = new Api_TRAIN_CoachDetail();

		/* coachId */
		obj.coachId = jsonObject.optLong("coachId");

		/* name */
		if ( !jsonObject.isNull("name") ) {
			obj.name = jsonObject.optString("name");
		}

		/* nickname */
		if ( !jsonObject.isNull("nickname") ) {
			obj.nickname = jsonObject.optString("nickname");
		}

		/* frontCover */
		if ( !jsonObject.isNull("frontCover") ) {
			obj.frontCover = jsonObject.optString("frontCover");
		}

		/* coachDesc */
		if ( !jsonObject.isNull("coachDesc") ) {
			obj.coachDesc = jsonObject.optString("coachDesc");
		}

		/* placeName */
		if ( !jsonObject.isNull("placeName") ) {
			obj.placeName = jsonObject.optString("placeName");
		}

		/* categoryName */
		if ( !jsonObject.isNull("categoryName") ) {
			obj.categoryName = jsonObject.optString("categoryName");
		}

		/* coachLevel */
		if ( !jsonObject.isNull("coachLevel") ) {
			obj.coachLevel = jsonObject.optString("coachLevel");
		}

		/* coachLevelDesc */
		if ( !jsonObject.isNull("coachLevelDesc") ) {
			obj.coachLevelDesc = jsonObject.optString("coachLevelDesc");
		}

		/* distance */
		obj.distance = jsonObject.optDouble("distance", 0);

		/* places */
		JSONArray placesArray = jsonObject.optJSONArray("places");
		// optJSONArray gives null when places is absent or not an array, which leaves obj.places
		// null. The capacity n is only an upper bound, because skipped entries are not added.
		if ( placesArray != null ) {
			int n = placesArray.length();
			obj.places = new ArrayList<>(n);
			for ( int i = 0; i < n; ++i ) {
				JSONObject item = placesArray.optJSONObject(i);
                // Entries that are not objects, JSON null, or empty objects are skipped, so [{},
                // {"id":3}] yields a one-element list. Api_TRAIN_DescBean.deserialize returns null
                // only in those same cases, so every added element is non-null.
                if ( item == null || item == JSONObject.NULL || item.length() <= 0  ) {
					continue;
				}
				obj.places.add(Api_TRAIN_DescBean.deserialize(item));
			}

		}

		/* categorys */
		JSONArray categorysArray = jsonObject.optJSONArray("categorys");
		if ( categorysArray != null ) {
			int n = categorysArray.length();
			obj.categorys = new ArrayList<>(n);
			for ( int i = 0; i < n; ++i ) {
                JSONObject item = categorysArray.optJSONObject(i);
                if ( item == null || item == JSONObject.NULL || item.length() <= 0  ) {
                    continue;
                }
				obj.categorys.add(Api_TRAIN_DescBean.deserialize(item));
			}

		}

		return obj;
	}

}
