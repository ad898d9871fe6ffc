/*
 * Holds a custom sales property of an item, with its id, text, type, multi-select flag, order and
 * option list, and maps it to and from org.json objects. The string deserialize parses the text
 * and delegates to the JSONObject one, which passes each option element to
 * Api_TRADEMANAGER_ValueVO.deserialize; serialize calls each option's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品的自定义销售属性对象
 */
public class Api_TRADEMANAGER_SalesPropertyVO{
  	/**
	 * ID
	 */
	public long id;
		
	/**
	 * 属性文本
	 */
	public String text;
		
	/**
	 * 类型
	 */
	public String type;
		
	/**
	 * 是否为多选属性
	 */
	public boolean isMultiSelect;
		
	/**
	 * order
	 */
	public int order;
		
	/**
	 * 自定义属性选项集合
	 */
	public List<Api_TRADEMANAGER_ValueVO> valueVOList;
		
	public static Api_TRADEMANAGER_SalesPropertyVO deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_SalesPropertyVO deserialize(JSONObject json) throws JSONException {
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_SalesPropertyVO obj = new Api_TRADEMANAGER_SalesPropertyVO();
            obj.id = json.optLong("id");
			// text and type stay null when their key is missing or holds JSON null.
			if(!json.isNull("text")) {
                obj.text = json.optString("text", null);
            }
			if(!json.isNull("type")) {
                obj.type = json.optString("type", null);
            }
			
			// isMultiSelect reads false and order reads 0 when missing or not convertible.
			obj.isMultiSelect = json.optBoolean("isMultiSelect");
			obj.order = json.optInt("order");
			JSONArray tmpjvalueVOList = json.optJSONArray("valueVOList");
            // When no array is found under the key, the list stays null rather than empty.
            if (tmpjvalueVOList != null) {
                int tmpsize = tmpjvalueVOList.length();
                obj.valueVOList = new ArrayList<>(tmpsize);
                for (int i = 0; i < tmpsize; i++) {
                    JSONObject output_ele = tmpjvalueVOList.optJSONObject(i);
					// Non-object and empty-object elements are skipped, so positions are not kept:
					// an array of three with an empty middle element yields at most two options.
					if (output_ele != null && output_ele != JSONObject.NULL && output_ele.length() > 0) {
						obj.valueVOList.add(Api_TRADEMANAGER_ValueVO.deserialize(output_ele));
					}
                }
            }
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	obj.put("id", this.id);
		if (this.text != null) {
            obj.put("text", this.text);
        }
		if (this.type != null) {
            obj.put("type", this.type);
        }
		obj.put("isMultiSelect", this.isMultiSelect);
		obj.put("order", this.order);
		// A null list omits the key, and null options inside it are skipped.
		if (this.valueVOList != null){
	        JSONArray tmpjvalueVOList = new JSONArray();
	        for(Api_TRADEMANAGER_ValueVO f : valueVOList){
		            if(f != null) {
		                tmpjvalueVOList.put(f.serialize());
		            }
		        }
			   obj.put("valueVOList", tmpjvalueVOList);
        }
		
        return obj;
    }
}
