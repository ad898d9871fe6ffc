/*
 * Represents a dictionary entry of three strings and maps it to and from org.json. deserialize
 * reads each key only when it is present and non-null, and serialize writes only the fields that
 * are non-null. A null field is therefore an absent key in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_Dict {
    /**
     * group(目前取值:enterprise_unit_style)为固化元素，不能手动配置
     * 1.公用：不做级联（），服务器根据类型动态初始化数据，
     * 2.private为非公共通用数据，可二次配置，默认三条初始化数据
     * 3.share为公共数据，不能二次配置，默认一条初始化数据（地址）
     */
    public String group;
    /**
     * 定义为private/share，标志具体类型。
     */
    public String dataKey;
    /**
     * 供商户选择，必须显式定义。
     */
    public String name;

    /**
     * 反序列化<code>Api_TRADEMANAGER_Dict</code>对象。
     *
     * @param jsonStr Json格式的字符串
     * @return Api_TRADEMANAGER_Dict
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_Dict
     */
    public static Api_TRADEMANAGER_Dict deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null; other text must parse as a JSON object or JSONException
        // is thrown.
        if (jsonStr == null || jsonStr.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * 反序列化<code>Api_TRADEMANAGER_Dict</code>对象。
     *
     * @param json Json格式的对象
     * @return Api_TRADEMANAGER_Dict对象
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_Dict
     */
    public static Api_TRADEMANAGER_Dict deserialize(JSONObject json) throws JSONException {
        // Because {} returns null, an instance whose three fields are all null serializes to {}
        // and deserializes back to null rather than to an empty Dict.
        if (json == null || json == JSONObject.NULL || json.length() <= 0){
            return null;
        }
        String itemString = null;
        Api_TRADEMANAGER_Dict jsonItem = null;

        jsonItem = new Api_TRADEMANAGER_Dict();

        // A missing key or explicit null leaves the field null; a non-string value such as 5 is
        // stored as the text "5".
        if (!json.isNull("group")) {
            itemString = json.optString("group", null);
            jsonItem.group = itemString;
        }

        if (!json.isNull("dataKey")) {
            itemString = json.optString("dataKey", null);
            jsonItem.dataKey = itemString;
        }

        if (!json.isNull("name")) {
            itemString = json.optString("name", null);
            jsonItem.name = itemString;
        }

        return jsonItem;
    }

    /**
     * Builds a new object on each call and never writes JSON null, so the result can be {} when
     * every field is null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.group != null) {
            json.put("group", this.group);
        }

        if (this.dataKey != null) {
            json.put("dataKey", this.dataKey);
        }

        if (this.name != null) {
            json.put("name", this.name);
        }

        return json;
    }
}
