/*
 * Maps a booking batch record between JSON and fields, with a nested list of per-venue detail
 * entries. The text deserializer parses the text and hands the result to the object deserializer.
 * That method reads the scalar fields one by one and then walks fixPlaceDetailList, passing each
 * usable element to the detail type's deserializer. serialize writes the same keys in the same
 * order, calling serialize on each non-null detail. Numbers default to 0 and strings to null, so
 * absent values and real zeros cannot be told apart after parsing.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包场信息
 */
public class Api_TRADEMANAGER_FixPlace {

    /**
     * 包场id
     */
    public long batchId;

    /**
     * 买家nick
     */
    public String buyerNick;

    /**
     * 商家nick
     */
    public String sellerNick;

    /**
     * 运动类型
     */
    public int sportType;

    /**
     * 运动类型中文名称
     */
    public String sportTypeNm;

    /**
     * 包场单价
     */
    public long price;

    /**
     * 场地数
     */
    public int totalCount;

    /**
     * 小时数
     */
    public int totalHour;

    /**
     * 剩余场地数
     */
    public int remainCount;

    /**
     * 剩余小时数
     */
    public int remainHour;

    /**
     * 创建时间
     */
    public long gmtCreated;

    /**
     * 包场总额
     */
    public long totalAmount;

    /**
     * 包场状态
     */
    public int status;

    /**
     * 负责人
     */
    public String chargeUser;

    /**
     * 包场备注
     */
    public String remark;

    /**
     * 买家名称
     */
    public String buyerNm;

    /**
     * 商家名称
     */
    public String sellerNm;

    /**
     * 包场开始时间
     */
    public long startDate;

    /**
     * 包场结束时间
     */
    public long endDate;

    /**
     * 包场详情列表
     */
    public List<Api_TRADEMANAGER_FixPlaceDetail> fixPlaceDetailList;

    /**
     * Returns null for null or empty text; malformed text throws JSONException.
     */
    public static Api_TRADEMANAGER_FixPlace deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_FixPlace deserialize(JSONObject jsonObject) throws JSONException {

        // Null, the JSON null sentinel or {} yield null, so a caller must check for null before
        // reading any field.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_FixPlace result = new Api_TRADEMANAGER_FixPlace();
        // optLong returns 0 for a missing key or a value it cannot read as a number.
        result.batchId = jsonObject.optLong("batchId");
        // Each string field is read only when its key is present and not JSON null; otherwise the
        // field stays null.
        if (!jsonObject.isNull("buyerNick")) {
            result.buyerNick = jsonObject.optString("buyerNick", null);
        }

        if (!jsonObject.isNull("sellerNick")) {
            result.sellerNick = jsonObject.optString("sellerNick", null);
        }

        // The sport type code and its name are read independently; nothing checks that they match.
        result.sportType = jsonObject.optInt("sportType");
        if (!jsonObject.isNull("sportTypeNm")) {
            result.sportTypeNm = jsonObject.optString("sportTypeNm", null);
        }

        // Amounts and counts are copied as received; totalAmount is not derived from price and the
        // counts here.
        result.price = jsonObject.optLong("price");
        result.totalCount = jsonObject.optInt("totalCount");
        result.totalHour = jsonObject.optInt("totalHour");
        result.remainCount = jsonObject.optInt("remainCount");
        // The remaining counts are stored separately from the totals, with no check that they stay
        // at or below totalCount and totalHour.
        result.remainHour = jsonObject.optInt("remainHour");
        result.gmtCreated = jsonObject.optLong("gmtCreated");
        result.totalAmount = jsonObject.optLong("totalAmount");
        // A missing status reads as 0, the same as an explicit 0.
        result.status = jsonObject.optInt("status");
        if (!jsonObject.isNull("chargeUser")) {
            result.chargeUser = jsonObject.optString("chargeUser", null);
        }

        if (!jsonObject.isNull("remark")) {
            result.remark = jsonObject.optString("remark", null);
        }

        if (!jsonObject.isNull("buyerNm")) {
            result.buyerNm = jsonObject.optString("buyerNm", null);
        }

        if (!jsonObject.isNull("sellerNm")) {
            result.sellerNm = jsonObject.optString("sellerNm", null);
        }

        // Both dates are read as plain longs, with no check that startDate comes before endDate.
        result.startDate = jsonObject.optLong("startDate");
        result.endDate = jsonObject.optLong("endDate");
        // A missing or non-array value leaves the list null; an empty array gives an empty list.
        JSONArray fixPlaceDetailListArray = jsonObject.optJSONArray("fixPlaceDetailList");
        if (fixPlaceDetailListArray != null) {
            int size = fixPlaceDetailListArray.length();
            result.fixPlaceDetailList = new ArrayList<Api_TRADEMANAGER_FixPlaceDetail>(size);
            for (int i = 0; i < size; i++) {
                JSONObject json = fixPlaceDetailListArray.optJSONObject(i);
                // Non-object and empty elements are skipped, so the list can hold fewer entries
                // than the array has elements.
                if (json == null || json == JSONObject.NULL || json.length() <= 0) {
                    continue;
                }

                // The detail deserializer never sees the skipped cases, so each added entry is
                // non-null.
                result.fixPlaceDetailList.add(Api_TRADEMANAGER_FixPlaceDetail.deserialize(json));
            }
        }

        return result;
    }

    /**
     * Creates a fresh JSONObject on each call; null strings and a null list are left out as keys.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        // Numeric fields are written unconditionally, so a batch parsed from {"remark":"x"} comes
        // back with every number present as 0.
        result.put("batchId", batchId);
        if (buyerNick != null) {
            result.put("buyerNick", buyerNick);
        }

        if (sellerNick != null) {
            result.put("sellerNick", sellerNick);
        }

        result.put("sportType", sportType);
        if (sportTypeNm != null) {
            result.put("sportTypeNm", sportTypeNm);
        }

        result.put("price", price);
        result.put("totalCount", totalCount);
        result.put("totalHour", totalHour);
        result.put("remainCount", remainCount);
        result.put("remainHour", remainHour);
        result.put("gmtCreated", gmtCreated);
        result.put("totalAmount", totalAmount);
        result.put("status", status);
        if (chargeUser != null) {
            result.put("chargeUser", chargeUser);
        }

        if (remark != null) {
            result.put("remark", remark);
        }

        if (buyerNm != null) {
            result.put("buyerNm", buyerNm);
        }

        if (sellerNm != null) {
            result.put("sellerNm", sellerNm);
        }

        result.put("startDate", startDate);
        result.put("endDate", endDate);
        // Null entries in the list are skipped, and an empty list is written as [].
        if (fixPlaceDetailList != null) {
            JSONArray fixPlaceDetailListArray = new JSONArray();
            for (Api_TRADEMANAGER_FixPlaceDetail listItem : fixPlaceDetailList) {
                if (listItem != null) {
                    fixPlaceDetailListArray.put(listItem.serialize());
                }
            }

            result.put("fixPlaceDetailList", fixPlaceDetailListArray);
        }

        return result;
    }
}
