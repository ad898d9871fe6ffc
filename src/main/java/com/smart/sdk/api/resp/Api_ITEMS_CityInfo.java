package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市信息 <br>
 * class name：Api_ITEMS_CityInfo <br>
 * package com.smart.sdk.api.resp <br>
 */
public class Api_ITEMS_CityInfo {

	/** 城市id */
	public long cityId;
	
	/** 城市编码 */
	public int cityCode;
	
	/** 城市名称 */
	public String name;
	
	/** 类型 */
	public String type;

	/**
	 * 反序列化
	 * @param json   json格式的字符串
	 * @return Api_ITEMS_CityInfo
	 * @throws JSONException
	 */
	public static Api_ITEMS_CityInfo deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * 反序列化
	 * @param json  json对象
	 * @return Api_ITEMS_CityInfo
	 * @throws JSONException
	 */
	public static Api_ITEMS_CityInfo deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length()<=0) {
			return null;
		}

		Api_ITEMS_CityInfo obj = new Api_ITEMS_CityInfo();

		obj.cityId = json.optLong("cityId");

		// cityCode is an int while cityId is a long; a code above 2147483647 wraps to a negative
		// value through optInt.
		obj.cityCode = json.optInt("cityCode");

		if(!json.isNull("name")){
			obj.name = json.optString("name",null);
		}

		if(!json.isNull("type")){
			// The type is held as text, so a numeric type in the JSON is read in its string form,
			// e.g. 2 becomes "2".
			obj.type = json.optString("type",null);
		}

		return obj;
	}

	/**
     * 序列化
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("cityId",this.cityId);
        json.put("cityCode",this.cityCode);
        if(this.name != null){
        	json.put("name",this.name);
        }
        if(this.type != null){
        	json.put("type",this.type);
        }
        return json;
    }


}
