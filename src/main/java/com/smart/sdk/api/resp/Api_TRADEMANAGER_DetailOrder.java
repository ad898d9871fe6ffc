/*
 * Models one order line with its product, SKU, pricing, travel, address and operator details, and
 * maps it to and from org.json. deserialize(String) parses text and delegates to
 * deserialize(JSONObject), which reads each key in a fixed sequence. Numbers come through opt
 * getters that default to 0, and strings are read only when present and non-null. The nested
 * bizOrder, sportType and operatorInfo objects go through their own deserialize methods, and two
 * arrays are read element by element. serialize writes the same keys back, always emitting
 * primitives and omitting null strings, objects and lists.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单明细
 */
public class Api_TRADEMANAGER_DetailOrder {

    /**
    * 总订单表的数据
    */
    public Api_TRADEMANAGER_BizOrder bizOrder;

    /**
    * 商品ID
    */
    public long itemId;

    /**
    * 主商品名
    */
    public String itemTitle;

    /**
    * 子标题
    */
    public String itemSubTitle;

    /**
    * 商品sku ID
    */
    public long skuId;

    /**
    * 规格
    */
    public String skuTitle;

    /**
    * 商品主图
    */
    public String itemPic;

    /**
    * 售价
    */
    public long itemPrice;

    /**
     * Read with optLong and always written back, so an absent key becomes 0 and then appears as 0
     * in serialized output.
     */
    public long parentId;

    /**
    * 活动内容
    */
    public String activityContent;

    /**
    * 活动时间
    */
    public String activityTime;

    /**
    * 套餐类型
    */
    public String packageType;

    /**
    * 成人OR儿童
    */
    public String personType;

    /**
    * 入住日期
    */
    public long startDate;

    /**
    * 是否含早
    */
    public String orderBreakfast;

    /**
    * 服务天数[年账期,季账期]
    */
    public long serveTime;

    /**
    * 滑雪场等的目的地[code]
    */
    public List<String> itemDestination;

    /**
    * 商品原价
    */
    public long itemOriginalPrice;

    /**
    * 出行用车-天数
    */
    public long consumeDay;

    /**
    * 出行用车-使用开始日期
    */
    public long consumeStartTime;

    /**
    * 出行用车-使用结束日期
    */
    public long consumeEndTime;

    /**
    * 项目
    */
    public Api_TRADEMANAGER_Dict sportType;

    /**
    * 商品扣费
    */
    public long costFee;

    /**
    * 该订单总扣费价格
    */
    public long orderCostFee;

    /**
    * 商品配置单元列表
    */
    public List<Api_TRADEMANAGER_PlaceUnitVO> unitList;

    /**
    * 固定地址-省代码
    */
    public String provinceCode;

    /**
    * 固定地址-市代码
    */
    public String cityCode;

    /**
    * 固定地址-区代码
    */
    public String areaCode;

    /**
    * 固定地址-经度
    */
    public double longitude;

    /**
    * 固定地址-纬度
    */
    public double latitude;

    /**
    * 固定地址-详细地址
    */
    public String addressName;

    /**
    * 固定地址-联系手机号
    */
    public String phone;

    /**
    * 操作员
    */
    public Api_TRADEMANAGER_UserInfo operatorInfo;

    String skuTitleListJson;

    public Api_TRADEMANAGER_AssignOrderDTO assignOrderDTO;

    public long assignMoneyAmount;

    public double assignWeightAmount;

    /**
    * 授权类型
    */
    public int appId;

    /**
    * 支付方式
    */
    public String payType;

    /**
    * 地级市
    */
    public String city;

    public boolean hasVipPrice;

    public long itemPriceBefore;

    public long promotionDirectPrice;

    public String warehouseName;

    /**
     * 反序列化<code>Api_TRADEMANAGER_DetailOrder</code>对象。
     *
     * @param jsonStr Json格式的字符串
     * @return Api_TRADEMANAGER_DetailOrder
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_DetailOrder
     */
    public static Api_TRADEMANAGER_DetailOrder deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null; other text must parse as a JSON object or the
        // constructor throws JSONException.
        if (jsonStr == null || jsonStr.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * 反序列化<code>Api_TRADEMANAGER_DetailOrder</code>对象。
     *
     * @param json Json格式的对象
     * @return Api_TRADEMANAGER_DetailOrder对象
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_DetailOrder
     */
    public static Api_TRADEMANAGER_DetailOrder deserialize(JSONObject json) throws JSONException {
        // Rejects {} as well, so an empty payload gives null rather than an order with every field
        // at its default.
        if (json == null || json == JSONObject.NULL || json.length() <= 0){
            return null;
        }
        // Each scratch variable is shared by every key of its type and is overwritten right before
        // each assignment, so no value carries from one field to the next.
        JSONObject item = null;
        JSONArray jsonArray = null;
        JSONObject jsonItem_ = null;
        String itemString = null;
        int itemInt = 0;
        long itemLong = 0L;
        double itemDouble = 0d;
        Api_TRADEMANAGER_DetailOrder jsonItem = null;

        jsonItem = new Api_TRADEMANAGER_DetailOrder();

        // optJSONObject returns null for a missing key or a non-object value, and the nested
        // deserialize then decides what bizOrder becomes.
        item = json.optJSONObject("bizOrder");
        jsonItem.bizOrder = Api_TRADEMANAGER_BizOrder.deserialize(item);

        // optLong yields 0 when the key is missing or not numeric, and a JSON number such as 12.7
        // is truncated to 12; the same holds for every long field below, so a stored 0 cannot be
        // told apart from an absent key.
        itemLong = json.optLong("itemId");
        jsonItem.itemId = itemLong;

        // isNull covers both a missing key and an explicit null, which leave the field null; any
        // other value, even a number, is stored as its string form because optString converts it
        // with toString.
        if (!json.isNull("itemTitle")) {
            itemString = json.optString("itemTitle", null);
            jsonItem.itemTitle = itemString;
        }

        if (!json.isNull("itemSubTitle")) {
            itemString = json.optString("itemSubTitle", null);
            jsonItem.itemSubTitle = itemString;
        }

        itemLong = json.optLong("skuId");
        jsonItem.skuId = itemLong;

        if (!json.isNull("skuTitle")) {
            itemString = json.optString("skuTitle", null);
            jsonItem.skuTitle = itemString;
        }

        if (!json.isNull("itemPic")) {
            itemString = json.optString("itemPic", null);
            jsonItem.itemPic = itemString;
        }

        itemLong = json.optLong("itemPrice");
        jsonItem.itemPrice = itemLong;

        itemLong = json.optLong("parentId");
        jsonItem.parentId = itemLong;

        if (!json.isNull("activityContent")) {
            itemString = json.optString("activityContent", null);
            jsonItem.activityContent = itemString;
        }

        if (!json.isNull("activityTime")) {
            itemString = json.optString("activityTime", null);
            jsonItem.activityTime = itemString;
        }

        if (!json.isNull("packageType")) {
            itemString = json.optString("packageType", null);
            jsonItem.packageType = itemString;
        }

        if (!json.isNull("personType")) {
            itemString = json.optString("personType", null);
            jsonItem.personType = itemString;
        }

        // Kept as a raw long; neither deserialize nor serialize converts it to or from a date.
        itemLong = json.optLong("startDate");
        jsonItem.startDate = itemLong;

        if (!json.isNull("orderBreakfast")) {
            itemString = json.optString("orderBreakfast", null);
            jsonItem.orderBreakfast = itemString;
        }

        itemLong = json.optLong("serveTime");
        jsonItem.serveTime = itemLong;

        // A missing or non-array value leaves itemDestination null, unlike an empty array, which
        // gives an empty list; serialize reproduces these as an absent key and as [] respectively.
        jsonArray = json.optJSONArray("itemDestination");
        if (jsonArray != null) {
            int len = jsonArray.length();
            jsonItem.itemDestination = new ArrayList<String>(len);
            for (int i = 0; i < len; ++i) {
                // Every array element produces exactly one list entry, so list positions match
                // array positions; non-string elements are kept as their text form.
                if (!jsonArray.isNull(i)) {
                    itemString = jsonArray.optString(i, null);
                    jsonItem.itemDestination.add(itemString);
                } else {
                    // The list size equals i at this point, so add(i, null) appends just as
                    // add(null) would.
                    jsonItem.itemDestination.add(i, null);
                }
            }
        }

        itemLong = json.optLong("itemOriginalPrice");
        jsonItem.itemOriginalPrice = itemLong;

        itemLong = json.optLong("consumeDay");
        jsonItem.consumeDay = itemLong;

        itemLong = json.optLong("consumeStartTime");
        jsonItem.consumeStartTime = itemLong;

        itemLong = json.optLong("consumeEndTime");
        jsonItem.consumeEndTime = itemLong;

        // Dict.deserialize returns null for a missing, non-object or empty sportType, so a
        // sportType of {} leaves the field null.
        item = json.optJSONObject("sportType");
        jsonItem.sportType = Api_TRADEMANAGER_Dict.deserialize(item);

        itemLong = json.optLong("costFee");
        jsonItem.costFee = itemLong;

        itemLong = json.optLong("orderCostFee");
        jsonItem.orderCostFee = itemLong;

        // Unlike itemDestination, entries that are not objects or are empty objects are skipped,
        // so unitList can be shorter than the array: for [{}, {"a":1}] only the second entry is
        // deserialized, and its result lands at index 0.
        jsonArray = json.optJSONArray("unitList");
        if (jsonArray != null) {
            int len = jsonArray.length();
            jsonItem.unitList = new ArrayList<Api_TRADEMANAGER_PlaceUnitVO>(len);
            for (int i = 0; i < len; ++i) {
                jsonItem_ = jsonArray.optJSONObject(i);
                if (jsonItem_ != null && jsonItem_ != JSONObject.NULL && jsonItem_.length() > 0) {
                    Api_TRADEMANAGER_PlaceUnitVO o = Api_TRADEMANAGER_PlaceUnitVO.deserialize(jsonItem_);
                    jsonItem.unitList.add(o);
                }
            }
        }

        if (!json.isNull("provinceCode")) {
            itemString = json.optString("provinceCode", null);
            jsonItem.provinceCode = itemString;
        }

        if (!json.isNull("cityCode")) {
            itemString = json.optString("cityCode", null);
            jsonItem.cityCode = itemString;
        }

        if (!json.isNull("areaCode")) {
            itemString = json.optString("areaCode", null);
            jsonItem.areaCode = itemString;
        }

        // The coordinates fall back to 0, not NaN, when the key is missing or not numeric.
        itemDouble = json.optDouble("longitude", 0d);
        jsonItem.longitude = itemDouble;

        itemDouble = json.optDouble("latitude", 0d);
        jsonItem.latitude = itemDouble;

        if (!json.isNull("addressName")) {
            itemString = json.optString("addressName", null);
            jsonItem.addressName = itemString;
        }

        if (!json.isNull("phone")) {
            itemString = json.optString("phone", null);
            jsonItem.phone = itemString;
        }

        item = json.optJSONObject("operatorInfo");
        jsonItem.operatorInfo = Api_TRADEMANAGER_UserInfo.deserialize(item);

        // optInt gives 0 when appId is missing or not numeric.
        itemInt = json.optInt("appId");
        jsonItem.appId = itemInt;

        if (!json.isNull("payType")) {
            itemString = json.optString("payType", null);
            jsonItem.payType = itemString;
        }

        if (!json.isNull("city")) {
            itemString = json.optString("city", null);
            jsonItem.city = itemString;
        }

        return jsonItem;
    }

    /**
     * Builds a new JSONObject on each call; primitive fields are always written, even at 0, while
     * null strings, nested objects and lists are skipped.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.bizOrder != null) {
            json.put("bizOrder", this.bizOrder.serialize());
        }

        json.put("itemId", this.itemId);

        if (this.itemTitle != null) {
            json.put("itemTitle", this.itemTitle);
        }

        if (this.itemSubTitle != null) {
            json.put("itemSubTitle", this.itemSubTitle);
        }

        json.put("skuId", this.skuId);

        if (this.skuTitle != null) {
            json.put("skuTitle", this.skuTitle);
        }

        if (this.itemPic != null) {
            json.put("itemPic", this.itemPic);
        }

        json.put("itemPrice", this.itemPrice);

        json.put("parentId", this.parentId);

        if (this.activityContent != null) {
            json.put("activityContent", this.activityContent);
        }

        if (this.activityTime != null) {
            json.put("activityTime", this.activityTime);
        }

        if (this.packageType != null) {
            json.put("packageType", this.packageType);
        }

        if (this.personType != null) {
            json.put("personType", this.personType);
        }

        json.put("startDate", this.startDate);

        if (this.orderBreakfast != null) {
            json.put("orderBreakfast", this.orderBreakfast);
        }

        json.put("serveTime", this.serveTime);

        // An empty list is written as [], and null elements go in as JSON null, which deserialize
        // turns back into null entries at the same positions.
        if (this.itemDestination != null){
            JSONArray array = new JSONArray();
            for (String o : this.itemDestination) {
                array.put(o);
            }
            json.put("itemDestination", array);
        }

        json.put("itemOriginalPrice", this.itemOriginalPrice);

        json.put("consumeDay", this.consumeDay);

        json.put("consumeStartTime", this.consumeStartTime);

        json.put("consumeEndTime", this.consumeEndTime);

        if (this.sportType != null) {
            json.put("sportType", this.sportType.serialize());
        }

        json.put("costFee", this.costFee);

        json.put("orderCostFee", this.orderCostFee);

        // Null entries are dropped, so a three-element list holding one null is written as a
        // two-element array.
        if (this.unitList != null){
            JSONArray array = new JSONArray();
            for (Api_TRADEMANAGER_PlaceUnitVO o : this.unitList) {
                if (o != null) {
                    array.put(o.serialize());
                }
            }
            json.put("unitList", array);
        }

        if (this.provinceCode != null) {
            json.put("provinceCode", this.provinceCode);
        }

        if (this.cityCode != null) {
            json.put("cityCode", this.cityCode);
        }

        if (this.areaCode != null) {
            json.put("areaCode", this.areaCode);
        }

        // org.json rejects NaN and infinite doubles; deserialize reads a missing coordinate as 0.
        json.put("longitude", this.longitude);

        json.put("latitude", this.latitude);

        if (this.addressName != null) {
            json.put("addressName", this.addressName);
        }

        if (this.phone != null) {
            json.put("phone", this.phone);
        }

        // Delegates to the nested type's serialize, so the operator is written as a nested object
        // rather than a string.
        if (this.operatorInfo != null) {
            json.put("operatorInfo", this.operatorInfo.serialize());
        }

        // Always written, so an unset appId appears as 0 in the output.
        json.put("appId", this.appId);

        if (this.payType != null) {
            json.put("payType", this.payType);
        }

        if (this.city != null) {
            json.put("city", this.city);
        }

        return json;
    }
}
