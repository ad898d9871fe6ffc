package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据字典实体 <br>
 * class name：Api_ITEMS_Dict <br>
 * package com.smart.sdk.api.resp <br>
 */
public class Api_ITEMS_Dict {

	/** 数据字典分组名 */
	public String group;
	
	/** 数据Key */
	public String dataKey;
	
	/** 数据名称 */
	public String name;

	/**
	 * 反序列化
	 * @param json   json格式的字符串
	 * @return Api_ITEMS_Dict
	 * @throws JSONException
	 */
	public static Api_ITEMS_Dict deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * 反序列化
	 * @param json  json对象
	 * @return Api_ITEMS_Dict
	 * @throws JSONException
	 */
	public static Api_ITEMS_Dict deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length()<=0) {
			return null;
		}

		Api_ITEMS_Dict obj = new Api_ITEMS_Dict();

		// Each field is read on its own; any subset may be present, and absent or JSON null keys
		// stay null.
		if(!json.isNull("group")){
			obj.group = json.optString("group",null);
		}

		if(!json.isNull("dataKey")){
			obj.dataKey = json.optString("dataKey",null);
		}

		if(!json.isNull("name")){
			obj.name = json.optString("name",null);
		}

		return obj;
	}

	/**
     * 序列化
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // With all three fields null this returns {}, which deserialize maps back to null rather
        // than to an empty instance.
        JSONObject json = new JSONObject();

        if(this.group != null){
        	json.put("group",this.group);
        }
        if(this.dataKey != null){
        	json.put("dataKey",this.dataKey);
        }
        if(this.name != null){
        	json.put("name",this.name);
        }
        return json;
    }


}
