/*
 * Holds one contract product as a name and an id and converts it to and from an org.json
 * JSONObject; Api_CONTRACT_ContractContentInfo builds and writes its products list through these
 * methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品
 */

public class Api_CONTRACT_ProductInfo {

    public static Api_CONTRACT_ProductInfo deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_CONTRACT_ProductInfo.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 产品名称
     */
    public String productName;

    /**
     * 产品id
     */
    public long productId;

    /**
     * productId is always written, so even a default instance serializes to a non-empty object.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 产品名称
         */
        if (this.productName != null)
            jsonResult.put("productName",this.productName);

        /**
         * 产品id
         */
        jsonResult.put("productId",this.productId);

        return jsonResult;

    }

    public static Api_CONTRACT_ProductInfo deserialize(JSONObject jsonObject) throws JSONException {
        // A {} element returns null here; the contract's product loop skips empty objects before
        // calling this.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_CONTRACT_ProductInfo productInfo = new Api_CONTRACT_ProductInfo();

            /**
             * 产品名称
             */
            if (!jsonObject.isNull("productName")) {
                // A missing or JSON-null name stays null; productId falls back to 0.
                productInfo.productName = jsonObject.optString("productName", null);
            }

            /**
             * 产品id
             */
            productInfo.productId = jsonObject.optLong("productId",0L);

            return productInfo;
        }
    }
}
