/*
 * Holds one cart entry: a title, a list of picture strings, item, SKU and seller ids, an item type
 * and a quantity, and converts it to and from JSON. deserialize(String) parses and hands off to
 * deserialize(JSONObject), which copies scalars key by key and rebuilds picList element by
 * element. serialize turns the list back into a JSONArray. A missing or non-array picList leaves
 * the field null rather than empty, and serialize then leaves the key out, so null and empty lists
 * stay distinct across a round trip.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车信息
 */

public class Api_CART_CreateCartInfo {

    //商品标题
    public String title;

    //商品图片
    public List<String> picList;

    //商品ID
    public long itemId;

    //商品类型
    public String itemType;

    //商品sku id
    public long skuId;

    //卖家ID
    public long sellerId;

    //加入购物车数量
    public long amount;

    public static Api_CART_CreateCartInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonString));
    }

    public static Api_CART_CreateCartInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CART_CreateCartInfo instance = new Api_CART_CreateCartInfo();
        if (!json.isNull("title")) {
            instance.title = json.optString("title", null);
        }
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, and the list is then never created.
        JSONArray array = json.optJSONArray("picList");
        if (array != null) {
            int len = array.length();
            instance.picList = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                // Each JSON null element is kept as a Java null, so the list length always equals
                // the array length: ["a", null, "b"] becomes a three-entry list with null in the
                // middle.
                if (!array.isNull(i)) {
                    instance.picList.add(array.optString(i, null));
                } else {
                    // Inserting at i appends, because every earlier step added exactly one entry
                    // and the list size is therefore i.
                    instance.picList.add(i, null);
                }
            }
        }
        instance.itemId = json.optLong("itemId");
        if (!json.isNull("itemType")) {
            instance.itemType = json.optString("itemType", null);
        }
        instance.skuId = json.optLong("skuId");
        instance.sellerId = json.optLong("sellerId");
        instance.amount = json.optLong("amount");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (this.title != null) {
            jsonObject.put("title", this.title);
        }

        // Only a null list is skipped; an empty list is written as an empty array.
        if (this.picList != null) {
            JSONArray array = new JSONArray();
            for (String tmp : this.picList) {
                array.put(tmp);
            }
            jsonObject.put("picList", array);
        }

        jsonObject.put("itemId", this.itemId);

        if (this.itemType != null) {
            jsonObject.put("itemType", this.itemType);
        }

        jsonObject.put("skuId", this.skuId);

        jsonObject.put("sellerId", this.sellerId);

        jsonObject.put("amount", this.amount);

        return jsonObject;
    }

}
