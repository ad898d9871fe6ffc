/*
 * Maps one dictionary row between an org.json object and public fields. The String deserialize
 * parses the text and passes the object on, the JSONObject deserialize fills the fields key by
 * key, and serialize writes them back. Strings that are absent or JSON null stay null and are left
 * out of the output, while numbers default to 0 and are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Dict {
    /**
     * 主键
     */
    public long id;
    /**
     * 函数字典分组标识
     */
    public String tagGroup;
    /**
     * 函数字典名称
     */
    public String tag;
    /**
     * 函数字典key键
     */
    public String dataKey;
    /**
     * 函数字典键值key对应value值
     */
    public String dataValue;
    /**
     * 优先级
     */
    public byte priority;
    /**
     * 是否删除
     */
    public byte isDelete;
    /**
     * 创建时间
     */
    public long gmtCreated;
    /**
     * 最后修改时间
     */
    public long gmtModified;

    public static Api_PLACE_Dict deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    /**
     * Returns null for null, JSONObject.NULL or an empty object before any field is read.
     */
    public static Api_PLACE_Dict deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_PLACE_Dict obj = new Api_PLACE_Dict();
        obj.id = json.optLong("id");
        if (!json.isNull("tagGroup")) {
            obj.tagGroup = json.optString("tagGroup", null);
        }
        if (!json.isNull("tag")) {
            obj.tag = json.optString("tag", null);
        }
        if (!json.isNull("dataKey")) {
            obj.dataKey = json.optString("dataKey", null);
        }
        if (!json.isNull("dataValue")) {
            obj.dataValue = json.optString("dataValue", null);
        }
        // Both values are read as int and then cast to byte, which keeps only the low eight bits:
        // 1 stays 1, but 200 becomes -56 and 256 becomes 0.
        obj.priority = (byte) json.optInt("priority");
        obj.isDelete = (byte) json.optInt("isDelete");
        obj.gmtCreated = json.optLong("gmtCreated");
        obj.gmtModified = json.optLong("gmtModified");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        if (this.tagGroup != null) {
            json.put("tagGroup", this.tagGroup);
        }
        if (this.tag != null) {
            json.put("tag", this.tag);
        }
        if (this.dataKey != null) {
            json.put("dataKey", this.dataKey);
        }
        if (this.dataValue != null) {
            json.put("dataValue", this.dataValue);
        }
        // There is no byte overload of put, so the byte widens to int and is written as a plain
        // number. A priority read as 200 and stored as -56 is therefore written as -56.
        json.put("priority", this.priority);
        json.put("isDelete", this.isDelete);
        json.put("gmtCreated", this.gmtCreated);
        json.put("gmtModified", this.gmtModified);
        return json;
    }
}
