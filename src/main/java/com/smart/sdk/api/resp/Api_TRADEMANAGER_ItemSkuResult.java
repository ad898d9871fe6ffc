/*
 * Maps one SKU record between a JSONObject and public fields; Api_TRADEMANAGER_ItemResult uses it
 * for each entry of its SKU list. deserialize reads a missing number as 0 and leaves title and
 * barCode null when they are absent or JSON null. serialize writes every number and only the
 * non-null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Api_TRADEMANAGER_ItemSkuResult {
    public long id;      // 唯一Id
    public long sellerId;      // 卖家Id
    public long itemId;      // 商品Id
    public long categoryId;      // 类目Id
    public String title;      // 标题
    public int stockNum;      // 库存
    public long price;      // 销售价
    public String barCode;      // 标准商品条码
    public long gmtCreated;      // 创建时间
    public long gmtModified;      // 修改时间

    /**
     * Null or empty text returns null; malformed text throws JSONException from the JSONObject
     * constructor.
     */
    public static Api_TRADEMANAGER_ItemSkuResult deserialize(String src) throws JSONException {
        if (src != null && !src.isEmpty()) {
            return deserialize(new JSONObject(src));
        }
        return null;
    }

    public static Api_TRADEMANAGER_ItemSkuResult deserialize(JSONObject src) throws JSONException {
        // Null, JSON-null or empty input returns null instead of an instance.
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_ItemSkuResult obj = new Api_TRADEMANAGER_ItemSkuResult();
        obj.id = src.optLong("id");
        obj.sellerId = src.optLong("sellerId");
        obj.itemId = src.optLong("itemId");
        obj.categoryId = src.optLong("categoryId");
        // The isNull guard keeps an absent or JSON-null title as null rather than a default
        // string.
        if (!src.isNull("title")) {
            obj.title = src.optString("title", null);
        }
        obj.stockNum = src.optInt("stockNum");
        obj.price = src.optLong("price");
        if (!src.isNull("barCode")) {
            obj.barCode = src.optString("barCode", null);
        }
        obj.gmtCreated = src.optLong("gmtCreated");
        obj.gmtModified = src.optLong("gmtModified");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject obj = new JSONObject();
        // Numbers are always written, so a SKU read without "stockNum" is written back with
        // "stockNum": 0.
        obj.put("id", id);
        obj.put("sellerId", sellerId);
        obj.put("itemId", itemId);
        obj.put("categoryId", categoryId);
        if (title != null) {
            obj.put("title", title);
        }
        obj.put("stockNum", stockNum);
        obj.put("price", price);
        if (barCode != null) {
            obj.put("barCode", barCode);
        }
        obj.put("gmtCreated", gmtCreated);
        obj.put("gmtModified", gmtModified);
        return obj;
    }

}
