/*
 * Converts a pair of a numeric customerType and its optional name between a JSON object and
 * fields. The text overload of deserialize parses its input and delegates to the JSONObject
 * overload, and serialize reverses the mapping.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付分账类型信息
 * 可与JSON对象相互转换
 */
public class Api_PAYCORE_CustomerTypeInfo {
    /**
     * 分账规则
     */
    public int customerType;
    /**
     * 分账规则名称
     */
    public String customerTypeName;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_CustomerTypeInfo deserialize(String jsonText)
            throws JSONException {
        // Null or empty text returns null. Malformed text throws JSONException.
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonText));
    }

    /**
     * 从JSON对象中解析并构造对象实例
     * @param json JSON对象
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_CustomerTypeInfo deserialize(JSONObject json)
            throws JSONException {
        // {} returns null rather than an instance with customerType 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PAYCORE_CustomerTypeInfo result = new Api_PAYCORE_CustomerTypeInfo();
        // 分账规则
        result.customerType = json.optInt("customerType");
        // 分账规则名称
        if(!json.isNull("customerTypeName")) {
            // customerTypeName stays null for a missing key or an explicit JSON null.
            result.customerTypeName = json.optString("customerTypeName", null);
        }
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        // customerType is always written, as 0 when unset, while the name is written only when
        // non-null.
        JSONObject json = new JSONObject();
        // 分账规则
        json.put("customerType", this.customerType);
        // 分账规则名称
        if(this.customerTypeName != null) {
            json.put("customerTypeName", this.customerTypeName);
        }
        return json;
    }
}
