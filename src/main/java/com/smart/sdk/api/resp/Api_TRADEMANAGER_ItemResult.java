/*
 * Maps one item record, with its SKU list, between JSON and public fields in both directions. The
 * static deserialize overloads turn text or a parsed JSONObject into an instance. They read
 * numbers with a default of zero, read text only when the key is present and not null, and pass
 * each SKU through Api_TRADEMANAGER_ItemSkuResult.deserialize. serialize writes the same fields
 * back into a new JSONObject and calls each SKU's serialize. Instances share no state, and the two
 * directions need no particular call order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Api_TRADEMANAGER_ItemResult {
    public long id;      // 商品唯一Id
    public long rootCategoryId;      // 类目Id
    public long categoryId;      // 类目Id
    public int itemType;      // 商品类型
    public String title;      // 商品标题
    public String subTitle;      // 商品副标题
    public String oneWord;      // 商品一句话推广语
    public String description;      // 商品描述
    public String picUrls;      // 商品图片编码
    public String detailUrl;      // 商品详细信息url
    public long price;      // 销售价格
    public long originalPrice;      // 原价格
    public long costPrice;      // 成本价格
    public int stockNum;      // 库存
    public String barCode;      // 标准商品条码
    public long gmtCreated;      // 商品创建时间
    public long gmtModified;      // 商品修改时间
    public int orderNum;      // 订单数
    /**
     * Null when the JSON had no itemSkuResultList array; otherwise holds only the SKUs that came
     * from non-empty objects.
     */
    public List<Api_TRADEMANAGER_ItemSkuResult> itemSkuResultList;      // 商品的Sku

    /**
     * Null or empty text returns null; malformed text makes the JSONObject constructor throw
     * JSONException.
     */
    public static Api_TRADEMANAGER_ItemResult deserialize(String src) throws JSONException {
        if (src != null && !src.isEmpty()) {
            return deserialize(new JSONObject(src));
        }
        return null;
    }

    public static Api_TRADEMANAGER_ItemResult deserialize(JSONObject src) throws JSONException {
        // A null, JSON-null or empty object yields null rather than an instance full of zeros, so
        // callers must check the result.
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_ItemResult obj = new Api_TRADEMANAGER_ItemResult();
        // A missing or non-numeric key reads as 0, so a zero here cannot be told apart from an
        // absent value.
        obj.id = src.optLong("id");
        obj.rootCategoryId = src.optLong("rootCategoryId");
        obj.categoryId = src.optLong("categoryId");
        obj.itemType = src.optInt("itemType");
        // The isNull guard leaves the string null both when the key is absent and when it holds
        // JSON null.
        if (!src.isNull("title")) {
            obj.title = src.optString("title", null);
        }
        if (!src.isNull("subTitle")) {
            obj.subTitle = src.optString("subTitle", null);
        }
        if (!src.isNull("oneWord")) {
            obj.oneWord = src.optString("oneWord", null);
        }
        if (!src.isNull("description")) {
            obj.description = src.optString("description", null);
        }
        if (!src.isNull("picUrls")) {
            obj.picUrls = src.optString("picUrls", null);
        }
        if (!src.isNull("detailUrl")) {
            obj.detailUrl = src.optString("detailUrl", null);
        }
        obj.price = src.optLong("price");
        obj.originalPrice = src.optLong("originalPrice");
        obj.costPrice = src.optLong("costPrice");
        obj.stockNum = src.optInt("stockNum");
        if (!src.isNull("barCode")) {
            obj.barCode = src.optString("barCode", null);
        }
        obj.gmtCreated = src.optLong("gmtCreated");
        obj.gmtModified = src.optLong("gmtModified");
        obj.orderNum = src.optInt("orderNum");
        // optJSONArray gives null when the key is missing or is not an array, which leaves the
        // list field null instead of empty.
        JSONArray list_0_JSONArray = src.optJSONArray("itemSkuResultList");
        if (list_0_JSONArray != null) {
            final int list_0_Len_ = list_0_JSONArray.length();
            obj.itemSkuResultList = new ArrayList<>(list_0_Len_);
            for (int i_ = 0; i_ < list_0_Len_; ++i_) {
                final JSONObject item = list_0_JSONArray.optJSONObject(i_);
                // Entries that are not objects, or are empty objects, are skipped, so the list can
                // be shorter than the array: [{"id":1}, {}, 5] gives one SKU in a list created
                // with capacity 3.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) {
                    continue;
                }
                obj.itemSkuResultList.add(Api_TRADEMANAGER_ItemSkuResult.deserialize(item));
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject obj = new JSONObject();
        // Numeric fields are always written, so an item read from JSON that lacked "price" is
        // written back with "price": 0.
        obj.put("id", id);
        obj.put("rootCategoryId", rootCategoryId);
        obj.put("categoryId", categoryId);
        obj.put("itemType", itemType);
        // Strings are written only when non-null, which mirrors the isNull guard used when
        // reading.
        if (title != null) {
            obj.put("title", title);
        }
        if (subTitle != null) {
            obj.put("subTitle", subTitle);
        }
        if (oneWord != null) {
            obj.put("oneWord", oneWord);
        }
        if (description != null) {
            obj.put("description", description);
        }
        if (picUrls != null) {
            obj.put("picUrls", picUrls);
        }
        if (detailUrl != null) {
            obj.put("detailUrl", detailUrl);
        }
        obj.put("price", price);
        obj.put("originalPrice", originalPrice);
        obj.put("costPrice", costPrice);
        obj.put("stockNum", stockNum);
        if (barCode != null) {
            obj.put("barCode", barCode);
        }
        obj.put("gmtCreated", gmtCreated);
        obj.put("gmtModified", gmtModified);
        obj.put("orderNum", orderNum);
        // A null list omits the key, while an empty list writes an empty array; null entries are
        // dropped, so the array can be shorter than the list.
        if (itemSkuResultList != null) {
            final JSONArray jsonArray = new JSONArray();
            for (Api_TRADEMANAGER_ItemSkuResult item : itemSkuResultList) {
                if( item == null ){
                    continue;
                }
                jsonArray.put(item.serialize());
            }
            obj.put("itemSkuResultList", jsonArray);
        }
        return obj;
    }

}
