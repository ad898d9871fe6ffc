/*
 * Holds the outcome of an order creation call and converts it to and from org.json objects. The
 * string deserialize parses text and hands it to the object overload. That overload fills the flag
 * and message itself and passes the two nested order objects to their own deserialize methods.
 * serialize writes the same keys back, calling the nested serialize methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单返回结果
 */
public class Api_TRADEMANAGER_CreateOrderResultTO {

    /**
    * 创建订单是否成功
    */
    public boolean success;

    /**
    * 主订单数据
    */
    public Api_TRADEMANAGER_MainOrder mainOrder;

    /**
    * 物流订单数据
    */
    public Api_TRADEMANAGER_LogisticsOrder logisticsOrder;

    /**
    * 异常信息
    */
    public String resultMsg;

    /**
     * 反序列化<code>Api_TRADEMANAGER_CreateOrderResultTO</code>对象。
     *
     * @param jsonStr Json格式的字符串
     * @return Api_TRADEMANAGER_CreateOrderResultTO
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_CreateOrderResultTO
     */
    public static Api_TRADEMANAGER_CreateOrderResultTO deserialize(String jsonStr) throws JSONException {
        // Null or empty text yields null rather than an exception; any other text that is not a
        // JSON object makes the JSONObject constructor throw JSONException.
        if (jsonStr == null || jsonStr.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * 反序列化<code>Api_TRADEMANAGER_CreateOrderResultTO</code>对象。
     *
     * @param json Json格式的对象
     * @return Api_TRADEMANAGER_CreateOrderResultTO对象
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_CreateOrderResultTO
     */
    public static Api_TRADEMANAGER_CreateOrderResultTO deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} also returns null, so callers get null rather than an
        // instance with default fields.
        if (json == null || json == JSONObject.NULL || json.length() <= 0){
            return null;
        }
        JSONObject item = null;
        String itemString = null;
        Api_TRADEMANAGER_CreateOrderResultTO jsonItem = null;
        boolean bool = false;

        jsonItem = new Api_TRADEMANAGER_CreateOrderResultTO();

        // optBoolean gives false when the key is missing or holds no boolean, so an absent flag
        // reads the same as a failed creation.
        bool = json.optBoolean("success");
        jsonItem.success = bool;

        item = json.optJSONObject("mainOrder");
        jsonItem.mainOrder = Api_TRADEMANAGER_MainOrder.deserialize(item);

        item = json.optJSONObject("logisticsOrder");
        jsonItem.logisticsOrder = Api_TRADEMANAGER_LogisticsOrder.deserialize(item);

        // isNull is true for both a missing key and an explicit JSON null, which leaves resultMsg
        // null; a non-string value is stored as its text form.
        if (!json.isNull("resultMsg")) {
            itemString = json.optString("resultMsg", null);
            jsonItem.resultMsg = itemString;
        }

        return jsonItem;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", this.success);

        // Null nested objects and a null message are left out rather than written as JSON null, so
        // deserialize reads them back as null; success is always written.
        if (this.mainOrder != null) {
            json.put("mainOrder", this.mainOrder.serialize());
        }

        if (this.logisticsOrder != null) {
            json.put("logisticsOrder", this.logisticsOrder.serialize());
        }

        if (this.resultMsg != null) {
            json.put("resultMsg", this.resultMsg);
        }

        return json;
    }
}
