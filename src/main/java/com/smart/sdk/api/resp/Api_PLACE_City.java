/*
 * Converts a city record, with its nested district list, between JSON and public fields. Text is
 * parsed and passed to the JSONObject overload, which reads each key with defaults and hands each
 * district object to Api_PLACE_District.deserialize; serialize mirrors this through
 * Api_PLACE_District.serialize. Null strings and a null district list are left out on write, and
 * NaN coordinates are skipped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_City {
// 城市id
public long id;
// 城市编号
public String cityCode;
// 省份编号
public String provinceCode;
// 城市名字
public String name;
// 城市描述
public String cityDesc;
// 纬度
public double lat;
// 经度
public double lng;
// 是否开通运营
public byte isActive;
// 是否对C端公开
public byte isPublic;
// 是否可用
public byte isEnable;
// 优先级
public int priority;
// 区县列表
public List<Api_PLACE_District> districtList;

public static Api_PLACE_City deserialize(String json) throws JSONException {
    if(json==null || json.isEmpty()) return null;
    return deserialize(new JSONObject(json));
}

public static Api_PLACE_City deserialize(JSONObject json) throws JSONException {
    // Returns null for a missing, JSON null or empty object rather than a default-filled model.
    if (json==null || json==JSONObject.NULL || json.length()<=0) return null;

    Api_PLACE_City model = new Api_PLACE_City();
    model.id = json.optLong("id");
    if (!json.isNull("cityCode")) {
        model.cityCode = json.optString("cityCode", null);
    }
    if (!json.isNull("provinceCode")) {
        model.provinceCode = json.optString("provinceCode", null);
    }
    if (!json.isNull("name")) {
        model.name = json.optString("name", null);
    }
    if (!json.isNull("cityDesc")) {
        model.cityDesc = json.optString("cityDesc", null);
    }
    // optDouble yields NaN, not 0, for a missing key, so 0.0 stays a real coordinate distinct from
    // no value.
    model.lat = json.optDouble("lat");
    model.lng = json.optDouble("lng");
    // The int is narrowed to a byte, keeping only the low 8 bits: 1 stays 1, but 300 becomes 44
    // and 255 becomes -1.
    model.isActive = (byte)json.optInt("isActive");
    model.isPublic = (byte)json.optInt("isPublic");
    model.isEnable = (byte)json.optInt("isEnable");
    model.priority = json.optInt("priority");
    JSONArray districtList = json.optJSONArray("districtList");
    if (districtList != null) {
        int len = districtList.length();
        model.districtList = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            JSONObject item = districtList.optJSONObject(i);
            // Non-object or empty entries are skipped, so the list can be shorter than the JSON
            // array.
            if (item==null || item==JSONObject.NULL || item.length()<=0) continue;
            model.districtList.add(Api_PLACE_District.deserialize(item));
        }
    }
    return model;
}

public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("id", id);
    if (cityCode != null) {
        json.put("cityCode", cityCode);
    }
    if (provinceCode != null) {
        json.put("provinceCode", provinceCode);
    }
    if (name != null) {
        json.put("name", name);
    }
    if (cityDesc != null) {
        json.put("cityDesc", cityDesc);
    }
    // put throws JSONException for NaN, so a lat or lng read without its key is left out.
    if (!Double.isNaN(lat)) {
        json.put("lat", lat);
    }
    if (!Double.isNaN(lng)) {
        json.put("lng", lng);
    }
    // The byte widens to int here, so the flag is written as a plain JSON number.
    json.put("isActive", isActive);
    json.put("isPublic", isPublic);
    json.put("isEnable", isEnable);
    json.put("priority", priority);
    if (districtList != null) {
        JSONArray districtList = new JSONArray();
        for(Api_PLACE_District item : this.districtList) {
            if( item != null ) {
                districtList.put(item.serialize());
            }
        }
        json.put("districtList", districtList);
    }
    return json;
}

}
