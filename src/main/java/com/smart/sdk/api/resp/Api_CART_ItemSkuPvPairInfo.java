/*
 * Holds one SKU property pair, a property id, text and type together with a value id, text and
 * type, and converts it to and from JSON. deserialize reads the ids and types with a 0 default and
 * the two texts only when present and not null. serialize writes the ids and types every time and
 * the texts only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品sku属性值对信息
 */

public class Api_CART_ItemSkuPvPairInfo {

    //属性key对应的ID
    public long pId;

    //属性key文本描述
    public String pTxt;

    //属性key类型
    public int pType;

    //属性值对应的ID
    public long vId;

    //属性值文本描述
    public String vTxt;

    //属性值类型
    public int vType;

    public static Api_CART_ItemSkuPvPairInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_CART_ItemSkuPvPairInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CART_ItemSkuPvPairInfo instance = new Api_CART_ItemSkuPvPairInfo();
        // The long ids and int types are read the same way, so a missing key turns into 0 and the
        // pair cannot show that the value was absent.
        instance.pId = json.optLong("pId");
        if (!json.isNull("pTxt")) {
            instance.pTxt = json.optString("pTxt", null);
        }
        instance.pType = json.optInt("pType");
        instance.vId = json.optLong("vId");
        if (!json.isNull("vTxt")) {
            instance.vTxt = json.optString("vTxt", null);
        }
        instance.vType = json.optInt("vType");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The numeric fields are always written, so even a pair with no text produces a non-empty
        // object that deserialize will accept.
        jsonObject.put("pId", this.pId);

        if (this.pTxt != null) {
            jsonObject.put("pTxt", this.pTxt);
        }

        jsonObject.put("pType", this.pType);

        jsonObject.put("vId", this.vId);

        if (this.vTxt != null) {
            jsonObject.put("vTxt", this.vTxt);
        }

        jsonObject.put("vType", this.vType);

        return jsonObject;
    }

}
