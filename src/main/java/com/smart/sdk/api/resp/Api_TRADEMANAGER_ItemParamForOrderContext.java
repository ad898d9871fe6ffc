/*
 * Maps an order context parameter of itemId, skuId and buyAmount to and from JSON, with the String
 * overload parsing the text and deferring to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ItemParamForOrderContext {

        public long itemId;
        public long skuId;
        public long buyAmount;

        public static Api_TRADEMANAGER_ItemParamForOrderContext deserialize(String jsonString) throws JSONException {
            // Null or empty text returns null without parsing, and malformed text throws
            // JSONException.
            if (jsonString != null && !jsonString.isEmpty()) {
                JSONObject jsonObject = new JSONObject(jsonString);
                return Api_TRADEMANAGER_ItemParamForOrderContext.deserialize(jsonObject);
            }
            return null;
        }

        public static Api_TRADEMANAGER_ItemParamForOrderContext deserialize(JSONObject jsonObject)
                throws JSONException {
            // Null, JSON null or an empty object returns null; otherwise each key missing from the
            // input defaults to 0 through optLong.
            if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                Api_TRADEMANAGER_ItemParamForOrderContext paramForOrderContext =
                        new Api_TRADEMANAGER_ItemParamForOrderContext();
                paramForOrderContext.itemId = jsonObject.optLong("itemId");
                paramForOrderContext.skuId = jsonObject.optLong("skuId");
                paramForOrderContext.buyAmount = jsonObject.optLong("buyAmount");
                return paramForOrderContext;
            }
            return null;
        }

        /**
         * All three keys are always written, so a round trip turns missing values into explicit
         * zeros.
         */
        public JSONObject serialize() throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("itemId", itemId);
            jsonObject.put("skuId", skuId);
            jsonObject.put("buyAmount", buyAmount);
            return jsonObject;
        }

}
