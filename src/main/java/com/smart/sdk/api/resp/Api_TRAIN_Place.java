/*
 * Converts a venue record, with two int amenity flags and a list of course sport types, to and
 * from JSON. serialize writes the scalar fields and nests each non-null list element through
 * Api_TRAIN_PlaceCourseSportType.serialize. deserialize(String) parses the text and passes it to
 * deserialize(JSONObject). That overload reads the scalars and rebuilds the list element by
 * element through Api_TRAIN_PlaceCourseSportType.deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_Place {
	

	/** 场馆id  */
	public long id;

	/** 场馆名称 text*/
	public String text;

	/** 是否有wifi hasWifi*/
	public int hasWifi;

	/** 是否有停车场 hasPark*/
	public int hasPark;

	/** 场馆可上课项目列表 courseSportTypeList*/
	public List<Api_TRAIN_PlaceCourseSportType> courseSportTypeList;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* text */
		if (text != null) {
			rst.put("text", this.text);
		}

		/* hasWifi */
		rst.put("hasWifi", this.hasWifi);

		/* hasPark */
		rst.put("hasPark", this.hasPark);

		/* courseSportTypeList */
		if (this.courseSportTypeList != null) {
			JSONArray courseSportTypeListArray = new JSONArray();
			for (Api_TRAIN_PlaceCourseSportType item : this.courseSportTypeList) {
                // Null elements are dropped, so the array can be shorter than the list; a null
                // list leaves the key out entirely.
                if (item != null) {
				    courseSportTypeListArray.put(item.serialize());
                }
			}
			rst.put("courseSportTypeList", courseSportTypeListArray);
		}

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_Place deserialize(String jsonString) throws JSONException {
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_Place deserialize(JSONObject jsonObject) throws JSONException {
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		Api_TRAIN_Place obj = new Api_TRAIN_Place();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* text */
		if ( !jsonObject.isNull("text") ) {
			obj.text = jsonObject.optString("text");
		}

		/* hasWifi */
		obj.hasWifi = jsonObject.optInt("hasWifi");

		/* hasPark */
		obj.hasPark = jsonObject.optInt("hasPark");

		/* courseSportTypeList */
		JSONArray courseSportTypeListArray = jsonObject.optJSONArray("courseSportTypeList");
		// A missing or non-array courseSportTypeList leaves the field null, while [] gives an
		// empty list.
		if ( courseSportTypeListArray != null ) {
			int n = courseSportTypeListArray.length();
			obj.courseSportTypeList = new ArrayList<>(n);
			for ( int i = 0; i < n; ++i ) {
                JSONObject item = courseSportTypeListArray.optJSONObject(i);
                // Non-object, null and empty entries are skipped, so the list can hold fewer than
                // n elements. For the rest, whatever Api_TRAIN_PlaceCourseSportType.deserialize
                // returns is added as is.
                if ( item == null || item == JSONObject.NULL || item.length() <= 0  ) {
                    continue;
                }
				obj.courseSportTypeList.add(Api_TRAIN_PlaceCourseSportType.deserialize(item));
			}

		}

		return obj;
	}

}
