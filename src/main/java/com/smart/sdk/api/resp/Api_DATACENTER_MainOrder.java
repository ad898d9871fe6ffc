/*
 * Maps one order record between JSON and public fields. deserialize(String) parses the text and
 * hands it to deserialize(JSONObject), which fills each field from the key of the same name;
 * serialize builds a fresh JSONObject from the fields in the same key order. Strings and the list
 * are written only when non-null, the two coordinates only when not NaN, and every other primitive
 * is always written. Missing integer keys therefore come back as explicit zeros after a round
 * trip, and any key not named here is dropped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and carry no validation; after deserialize, any long or int whose key was
 * absent, null or non-numeric holds 0, so 0 cannot be told apart from a missing value.
 */
public class Api_DATACENTER_MainOrder {

    public long bizOrderId;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 订单状态
     */
    public String orderStatus;

    /**
     * 購買數量
     */
    public long buyAmount;

    /**
     * 賣家ID
     */
    public long sellerId;

    /**
     * 賣家名稱
     */
    public String sellerNick;

    /**
     * 買家ID
     */
    public long buyerId;

    /**
     * 買家名稱
     */
    public String buyerNick;

    public String outerId;

    /**
     * 付款時間
     */
    public long payTime;

    /**
     * 創建時間
     */
    public long createTime;
    /**
     * 退款狀態
     */
    public String refundStatus;

    public String url;

    public long orderFee;

    public long totalFee;

    /**
     * 支付流水號
     */
    public long payOrderId;

    public String outCompanyName;

    /**
     * 设备编号
     */
    public String deviceCode;

    /**
     * 优惠券编号
     */
    public long voucherId;

    /**
     * 商品原价
     */
    public long originalTotalFee;

    /**
     * 优惠金额
     */
    public long voucherDiscountFee;

    /**
     * 付款类型
     */
    public String payType;

    /**
     * 用户类型
     */
    public int usageType;

    /**
     * 交易完成时间
     */
    public long completionTime;

    /**
     * 发货时间
     */
    public long deliveryTime;

    /**
     * 关闭原因
     */
    public String closeReason;

    public String qrCodeString;

    public int qrCodeStatus;

    public String provinceCode;

    public String cityCode;

    public String cityName;

    /**
     * 区域编号
     */
    public String areaCode;

    public double longitude;

    public double latitude;
    /**
     * 详细地址
     */
    public String addressName;

    public String refundRequirement;

    public String refundRuleDesc;

    public String phone;

    /**
     * Null when the key is missing or not an array; otherwise it has one entry per array element,
     * with JSON nulls kept as null entries so positions match the source array.
     */
    public List<String> itemDestinationList;

    /**
     * 使用的积分数
     */
    public long usePoint;

    public long givePoint;

    public int appId;

    public String remarks;

    /**
     * 此单调整金额
     */
    public long adjustFee;
    /**
     * 主图
     */
    public String mainPic;

    public int refundTime;
    /**
     * 寄件来源
     */
    public int sendGoodsSource;

    public int cardTimes;

    /**
     * Null or empty text returns null; text that is not a JSON object makes the constructor throw
     * JSONException.
     */
    public static Api_DATACENTER_MainOrder deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_MainOrder deserialize(JSONObject json) throws JSONException {
        // An empty object or JSONObject.NULL gives null, so callers must handle null even for
        // well-formed input such as "{}".
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_DATACENTER_MainOrder objResult = new Api_DATACENTER_MainOrder();
        // Numeric reads use optLong or optInt with no default, giving 0 for a missing, null or
        // unconvertible key instead of throwing on a wrong type.
        objResult.bizOrderId = json.optLong("bizOrderId");
        // Strings pass through isNull first, which is true for a missing key and for JSON null; in
        // either case the field keeps its Java null.
        if (!json.isNull("orderType")) {
            objResult.orderType = json.optString("orderType", null);
        }
        if (!json.isNull("orderStatus")) {
            objResult.orderStatus = json.optString("orderStatus", null);
        }
        objResult.buyAmount = json.optLong("buyAmount");
        objResult.sellerId = json.optLong("sellerId");
        if (!json.isNull("sellerNick")) {
            objResult.sellerNick = json.optString("sellerNick", null);
        }
        objResult.buyerId = json.optLong("buyerId");
        if (!json.isNull("buyerNick")) {
            objResult.buyerNick = json.optString("buyerNick", null);
        }
        if (!json.isNull("outerId")) {
            objResult.outerId = json.optString("outerId", null);
        }
        // Times are plain longs copied as given; the code applies no unit, range or time zone to
        // them.
        objResult.payTime = json.optLong("payTime");
        objResult.createTime = json.optLong("createTime");
        if (!json.isNull("refundStatus")) {
            objResult.refundStatus = json.optString("refundStatus", null);
        }
        if (!json.isNull("url")) {
            objResult.url = json.optString("url", null);
        }
        // Fee fields are longs copied as they arrive, with no check that totalFee, orderFee,
        // originalTotalFee and the discount agree with each other.
        objResult.orderFee = json.optLong("orderFee");
        objResult.totalFee = json.optLong("totalFee");
        objResult.payOrderId = json.optLong("payOrderId");
        if (!json.isNull("outCompanyName")) {
            objResult.outCompanyName = json.optString("outCompanyName", null);
        }
        if (!json.isNull("deviceCode")) {
            objResult.deviceCode = json.optString("deviceCode", null);
        }
        objResult.voucherId = json.optLong("voucherId");
        objResult.originalTotalFee = json.optLong("originalTotalFee");
        objResult.voucherDiscountFee = json.optLong("voucherDiscountFee");
        if (!json.isNull("payType")) {
            objResult.payType = json.optString("payType", null);
        }
        objResult.usageType = json.optInt("usageType");
        objResult.completionTime = json.optLong("completionTime");
        objResult.deliveryTime = json.optLong("deliveryTime");
        if (!json.isNull("closeReason")) {
            objResult.closeReason = json.optString("closeReason", null);
        }
        if (!json.isNull("qrCodeString")) {
            objResult.qrCodeString = json.optString("qrCodeString", null);
        }
        objResult.qrCodeStatus = json.optInt("qrCodeStatus");
        if (!json.isNull("provinceCode")) {
            objResult.provinceCode = json.optString("provinceCode", null);
        }
        if (!json.isNull("cityCode")) {
            objResult.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("cityName")) {
            objResult.cityName = json.optString("cityName", null);
        }
        if (!json.isNull("areaCode")) {
            objResult.areaCode = json.optString("areaCode", null);
        }
        // optDouble returns NaN rather than 0 when the key is missing, null or not a number,
        // unlike the integer reads around it.
        objResult.longitude = json.optDouble("longitude");
        objResult.latitude = json.optDouble("latitude");
        if (!json.isNull("addressName")) {
            objResult.addressName = json.optString("addressName", null);
        }
        if (!json.isNull("refundRequirement")) {
            objResult.refundRequirement = json.optString("refundRequirement", null);
        }
        if (!json.isNull("refundRuleDesc")) {
            objResult.refundRuleDesc = json.optString("refundRuleDesc", null);
        }
        if (!json.isNull("phone")) {
            objResult.phone = json.optString("phone", null);
        }
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, which leaves the list field null.
        JSONArray jsonArray_itemDestinationList = json.optJSONArray("itemDestinationList");
        if (jsonArray_itemDestinationList != null) {
            int length = jsonArray_itemDestinationList.length();
            // Sized to the array length, since exactly one entry is added per element.
            objResult.itemDestinationList = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (!jsonArray_itemDestinationList.isNull(i)) {
                    // Non-string elements are stored as their text, so the number 5 becomes "5".
                    objResult.itemDestinationList.add(jsonArray_itemDestinationList.optString(i, null));
                } else {
                    // The list already holds i entries at this point, so add(i, null) appends at
                    // the end; e.g. ["a", null, "b"] becomes a three-entry list with null in the
                    // middle.
                    objResult.itemDestinationList.add(i, null);
                }
            }
        }
        // Point counts and adjustFee are read like the other longs, so a negative value passes
        // through unchanged.
        objResult.usePoint = json.optLong("usePoint");
        objResult.givePoint = json.optLong("givePoint");
        objResult.appId = json.optInt("appId");
        if (!json.isNull("remarks")) {
            objResult.remarks = json.optString("remarks", null);
        }
        objResult.adjustFee = json.optLong("adjustFee");
        if (!json.isNull("mainPic")) {
            objResult.mainPic = json.optString("mainPic", null);
        }
        objResult.refundTime = json.optInt("refundTime");
        objResult.sendGoodsSource = json.optInt("sendGoodsSource");
        // Last field read; any JSON key not named above is ignored here and so never reaches
        // serialize.
        objResult.cardTimes = json.optInt("cardTimes");
        return objResult;
    }

    /**
     * Builds a new JSONObject on each call, and the list is copied element by element into a new
     * JSONArray, so later changes to itemDestinationList do not alter the returned object.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // bizOrderId and every other long or int field is written unconditionally, so a 0 read
        // from a missing key reappears as an explicit 0.
        json.put("bizOrderId", bizOrderId);
        // Strings are written only when non-null, so a key that was absent or JSON null on input
        // stays absent on output.
        if (orderType != null) {
            json.put("orderType", orderType);
        }
        if (orderStatus != null) {
            json.put("orderStatus", orderStatus);
        }
        json.put("buyAmount", buyAmount);
        json.put("sellerId", sellerId);
        if (sellerNick != null) {
            json.put("sellerNick", sellerNick);
        }
        json.put("buyerId", buyerId);
        if (buyerNick != null) {
            json.put("buyerNick", buyerNick);
        }
        if (outerId != null) {
            json.put("outerId", outerId);
        }
        json.put("payTime", payTime);
        json.put("createTime", createTime);
        if (refundStatus != null) {
            json.put("refundStatus", refundStatus);
        }
        if (url != null) {
            json.put("url", url);
        }
        json.put("orderFee", orderFee);
        json.put("totalFee", totalFee);
        json.put("payOrderId", payOrderId);
        if (outCompanyName != null) {
            json.put("outCompanyName", outCompanyName);
        }
        if (deviceCode != null) {
            json.put("deviceCode", deviceCode);
        }
        json.put("voucherId", voucherId);
        json.put("originalTotalFee", originalTotalFee);
        json.put("voucherDiscountFee", voucherDiscountFee);
        if (payType != null) {
            json.put("payType", payType);
        }
        json.put("usageType", usageType);
        json.put("completionTime", completionTime);
        json.put("deliveryTime", deliveryTime);
        if (closeReason != null) {
            json.put("closeReason", closeReason);
        }
        if (qrCodeString != null) {
            json.put("qrCodeString", qrCodeString);
        }
        json.put("qrCodeStatus", qrCodeStatus);
        if (provinceCode != null) {
            json.put("provinceCode", provinceCode);
        }
        if (cityCode != null) {
            json.put("cityCode", cityCode);
        }
        if (cityName != null) {
            json.put("cityName", cityName);
        }
        if (areaCode != null) {
            json.put("areaCode", areaCode);
        }
        // put with a double throws JSONException for NaN, so a coordinate read without its key
        // is left out.
        if (!Double.isNaN(longitude)) {
            json.put("longitude", longitude);
        }
        if (!Double.isNaN(latitude)) {
            json.put("latitude", latitude);
        }
        if (addressName != null) {
            json.put("addressName", addressName);
        }
        if (refundRequirement != null) {
            json.put("refundRequirement", refundRequirement);
        }
        if (refundRuleDesc != null) {
            json.put("refundRuleDesc", refundRuleDesc);
        }
        if (phone != null) {
            json.put("phone", phone);
        }
        // Null entries are passed to put unchanged, keeping the array the same length as the list;
        // a null list leaves the key out entirely.
        if (itemDestinationList != null) {
            JSONArray jsonArray_itemDestinationList = new JSONArray();
            for (String item : itemDestinationList) {
                jsonArray_itemDestinationList.put(item);
            }
            json.put("itemDestinationList", jsonArray_itemDestinationList);
        }
        json.put("usePoint", usePoint);
        json.put("givePoint", givePoint);
        json.put("appId", appId);
        if (remarks != null) {
            json.put("remarks", remarks);
        }
        json.put("adjustFee", adjustFee);
        if (mainPic != null) {
            json.put("mainPic", mainPic);
        }
        json.put("refundTime", refundTime);
        json.put("sendGoodsSource", sendGoodsSource);
        json.put("cardTimes", cardTimes);
        // Returns the JSONObject itself; callers call toString on it to get JSON text.
        return json;
    }
}
