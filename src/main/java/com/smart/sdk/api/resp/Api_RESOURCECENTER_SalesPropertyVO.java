/*
 * Reads and writes one sales property entry (id, text, type, multi-select flag, order) as JSON.
 * The text overload parses the string and delegates to the JSONObject overload, and serialize
 * emits the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SalesPropertyVO {
    /** ID */
	
	public long id;
    /** 文字 */
	
	public String text;
    /** 类型 */
	
	public String type;
    /** 是否多选 */
	
	public boolean isMultiSelect;
    /** 排序 */
	
	public int order;
	
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_SalesPropertyVO deserialize(String jsonText) throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonText);
        return deserialize(json);
    }
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_SalesPropertyVO deserialize(JSONObject json) throws JSONException {
        // Null, JSONObject.NULL or an empty {} all return null instead of an instance holding
        // default values.
        if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_SalesPropertyVO obj = new Api_RESOURCECENTER_SalesPropertyVO();
        obj.id = json.optLong("id");
        if(!json.isNull("text"))     obj.text = json.optString("text", null);
        if(!json.isNull("type"))     obj.type = json.optString("type", null);
        // optBoolean gives false when the key is absent or cannot be read as a boolean, so a
        // missing flag reads as not multi-select.
        obj.isMultiSelect = json.optBoolean("isMultiSelect");
        // A missing or non-numeric order becomes 0, which serialize then always writes back.
        obj.order = json.optInt("order");
        return obj;
    }

    /** JSON序列化 */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        // text and type are written only when non-null, while id, isMultiSelect and order are
        // always present in the output.
        if(this.text != null)     json.put("text", this.text);
        if(this.type != null)     json.put("type", this.type);
        json.put("isMultiSelect", this.isMultiSelect);
        json.put("order", this.order);
        return json;
    }
}
