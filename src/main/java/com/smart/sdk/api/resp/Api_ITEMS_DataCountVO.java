package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计结果 <br>
 * class name：Api_ITEMS_DataCountVO <br>
 * package com.smart.sdk.api.resp <br>
 */
public class Api_ITEMS_DataCountVO {

	/** 统计类型 */
	public String countType;
	
	/** 数值 */
	public long count;

	/**
	 * 反序列化
	 * @param json   json格式的字符串
	 * @return Api_ITEMS_DataCountVO
	 * @throws JSONException
	 */
	public static Api_ITEMS_DataCountVO deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * 反序列化
	 * @param json  json对象
	 * @return Api_ITEMS_DataCountVO
	 * @throws JSONException
	 */
	public static Api_ITEMS_DataCountVO deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length()<=0) {
			return null;
		}

		Api_ITEMS_DataCountVO obj = new Api_ITEMS_DataCountVO();

		// A missing countType stays null and is left out of the serialize output.
		if(!json.isNull("countType")){
			obj.countType = json.optString("countType",null);
		}

		// A missing or non-numeric count reads as 0, and serialize always writes count, so such
		// input comes back out as "count":0.
		obj.count = json.optLong("count");

		return obj;
	}

	/**
     * 序列化
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(this.countType != null){
        	json.put("countType",this.countType);
        }
        json.put("count",this.count);
        return json;
    }


}
