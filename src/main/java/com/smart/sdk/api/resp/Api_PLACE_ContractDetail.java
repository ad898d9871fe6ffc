/*
 * Converts one contract line item (ids, prices, a unit duration, date and time strings, flags)
 * between JSON and public fields. The text overload parses and delegates to the JSONObject
 * overload; serialize writes the fields back, always including the int and long fields and
 * omitting null strings and a NaN duration. There are no nested types, so each read and write is a
 * direct copy between a key and a field.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_ContractDetail {
// id
public long id;
// 资源id
public long attractId;
// 场地id
public long placeId;
// 单位id
public long placeUnitId;
// 单位价格
public long placeUnitPrice;
// 包期价格
public long timePrice;
// 时间
public double placeUnitExpires;
// 时间单位
public String expiresUnit;
// 包期时间
public String dateRange;
// 购买开始时段
public String buyStartTime;
// 购买结束时段
public String buyEndTime;
// 完成日期
public long finishDate;
// 购买类型
public int buyType;
// 是否为黄金期
public int isPrimeTime;

public static Api_PLACE_ContractDetail deserialize(String json) throws JSONException {
    if(json==null || json.isEmpty()) return null;
    return deserialize(new JSONObject(json));
}

public static Api_PLACE_ContractDetail deserialize(JSONObject json) throws JSONException {
    // Null, JSON null and empty objects yield null, so a detail sent as "{}" produces no model.
    if (json==null || json==JSONObject.NULL || json.length()<=0) return null;

    Api_PLACE_ContractDetail model = new Api_PLACE_ContractDetail();
    // Each long read gives 0 for a missing key, so an id or price of 0 may mean either absent or
    // sent as 0.
    model.id = json.optLong("id");
    model.attractId = json.optLong("attractId");
    model.placeId = json.optLong("placeId");
    model.placeUnitId = json.optLong("placeUnitId");
    model.placeUnitPrice = json.optLong("placeUnitPrice");
    model.timePrice = json.optLong("timePrice");
    model.placeUnitExpires = json.optDouble("placeUnitExpires");
    // Time and date range values are kept as strings exactly as sent; null or missing keys leave
    // them null.
    if (!json.isNull("expiresUnit")) {
        model.expiresUnit = json.optString("expiresUnit", null);
    }
    if (!json.isNull("dateRange")) {
        model.dateRange = json.optString("dateRange", null);
    }
    if (!json.isNull("buyStartTime")) {
        model.buyStartTime = json.optString("buyStartTime", null);
    }
    if (!json.isNull("buyEndTime")) {
        model.buyEndTime = json.optString("buyEndTime", null);
    }
    // finishDate is a long, unlike the string range fields, and reads as 0 when missing.
    model.finishDate = json.optLong("finishDate");
    model.buyType = json.optInt("buyType");
    model.isPrimeTime = json.optInt("isPrimeTime");
    return model;
}

public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("id", id);
    json.put("attractId", attractId);
    json.put("placeId", placeId);
    json.put("placeUnitId", placeUnitId);
    json.put("placeUnitPrice", placeUnitPrice);
    json.put("timePrice", timePrice);
    // put throws JSONException for NaN, the value deserialize leaves in placeUnitExpires when
    // the key is absent, so that value is left out.
    if (!Double.isNaN(placeUnitExpires)) {
        json.put("placeUnitExpires", placeUnitExpires);
    }
    if (expiresUnit != null) {
        json.put("expiresUnit", expiresUnit);
    }
    if (dateRange != null) {
        json.put("dateRange", dateRange);
    }
    if (buyStartTime != null) {
        json.put("buyStartTime", buyStartTime);
    }
    if (buyEndTime != null) {
        json.put("buyEndTime", buyEndTime);
    }
    json.put("finishDate", finishDate);
    json.put("buyType", buyType);
    json.put("isPrimeTime", isPrimeTime);
    return json;
}

}
