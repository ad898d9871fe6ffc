package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编码查询实体 <br>
 * class name：Api_ITEMS_CodeQueryDTO <br>
 * package com.smart.sdk.api.resp <br>
 */
public class Api_ITEMS_CodeQueryDTO {

	/** 编码 */
	public String boothCode;
	
	/** 当前页 */
	public int pageNo;
	
	/** 每页条数 */
	public int pageSize;
	
	/** 经度 */
	public double longitude;
	
	/** 纬度 */
	public double latitude;

	/**
	 * 反序列化
	 * @param json   json格式的字符串
	 * @return Api_ITEMS_CodeQueryDTO
	 * @throws JSONException
	 */
	public static Api_ITEMS_CodeQueryDTO deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * 反序列化
	 * @param json  json对象
	 * @return Api_ITEMS_CodeQueryDTO
	 * @throws JSONException
	 */
	public static Api_ITEMS_CodeQueryDTO deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length()<=0) {
			return null;
		}

		Api_ITEMS_CodeQueryDTO obj = new Api_ITEMS_CodeQueryDTO();

		if(!json.isNull("boothCode")){
			obj.boothCode = json.optString("boothCode",null);
		}

		obj.pageNo = json.optInt("pageNo");

		obj.pageSize = json.optInt("pageSize");

		// optDouble yields NaN, not 0, when the key is missing or the value is not numeric.
		obj.longitude = json.optDouble("longitude");

		obj.latitude = json.optDouble("latitude");

		return obj;
	}

	/**
     * 序列化
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.boothCode != null){
        	json.put("boothCode",this.boothCode);
        }
        json.put("pageNo",this.pageNo);
        json.put("pageSize",this.pageSize);
        // put rejects NaN, so a coordinate read from JSON without it is left out.
        if(!Double.isNaN(this.longitude)){
            json.put("longitude",this.longitude);
        }
        if(!Double.isNaN(this.latitude)){
            json.put("latitude",this.latitude);
        }
        return json;
    }


}
