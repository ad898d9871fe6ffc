/*
 * Holds seller details, with an id, a name, a picture string and a promotion flag, and maps them
 * to and from JSON. The String overload parses and delegates to the JSONObject overload, which
 * builds the instance; serialize writes the id and flag every time and the two strings only when
 * non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卖家信息
 */

public class Api_CART_SellerInfo {

    //卖家ID
    public long sellerId;

    //卖家名称
    public String sellerName;

    //卖家图片
    public String sellerPic;

    //是否有活动
    public boolean hasPromotion;

    public static Api_CART_SellerInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    /**
     * Null, JSON null and empty objects all give null, so a missing seller block needs a null
     * check by the caller.
     */
    public static Api_CART_SellerInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CART_SellerInfo instance = new Api_CART_SellerInfo();
        instance.sellerId = json.optLong("sellerId");
        if (!json.isNull("sellerName")) {
            instance.sellerName = json.optString("sellerName", null);
        }
        if (!json.isNull("sellerPic")) {
            instance.sellerPic = json.optString("sellerPic", null);
        }
        // A missing hasPromotion key reads as false and is then written back as an explicit false.
        instance.hasPromotion = json.optBoolean("hasPromotion");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sellerId", this.sellerId);

        if (this.sellerName != null) {
            jsonObject.put("sellerName", this.sellerName);
        }

        if (this.sellerPic != null) {
            jsonObject.put("sellerPic", this.sellerPic);
        }

        jsonObject.put("hasPromotion", this.hasPromotion);

        return jsonObject;
    }

}
