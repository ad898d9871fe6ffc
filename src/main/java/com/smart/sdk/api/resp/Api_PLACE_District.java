/*
 * Converts one district record, with its codes, name, coordinates and priority, between org.json
 * objects and public fields. deserialize accepts either text or a parsed object and fills each
 * field by key, and serialize writes the fields into a new object. Absent codes and names stay
 * null and are left out of the output. Absent lat and lng become NaN and are also left out, while
 * id and priority default to 0 and are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_District {
    /**
     * 主键id
     */
    public long id;
    /**
     * 区/县/新区代码
     */
    public String districtCode;
    /**
     * 所属城市编码
     */
    public String cityCode;
    /**
     * 名称
     */
    public String name;
    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lng;
    /**
     * 优先级
     */
    public int priority;

    public static Api_PLACE_District deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    /**
     * Empty input of any kind, including {}, gives null rather than an instance.
     */
    public static Api_PLACE_District deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_PLACE_District obj = new Api_PLACE_District();
        obj.id = json.optLong("id");
        if (!json.isNull("districtCode")) {
            // Codes are kept as strings; if a code arrives as a JSON number, optString turns it
            // into its text.
            obj.districtCode = json.optString("districtCode", null);
        }
        if (!json.isNull("cityCode")) {
            obj.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }
        // optDouble gives NaN for a missing or non-numeric lat or lng. Since 0 is a real
        // coordinate, a district sent without a position carries NaN here, not 0.
        obj.lat = json.optDouble("lat");
        obj.lng = json.optDouble("lng");
        obj.priority = json.optInt("priority");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        if (this.districtCode != null) {
            json.put("districtCode", this.districtCode);
        }
        if (this.cityCode != null) {
            json.put("cityCode", this.cityCode);
        }
        if (this.name != null) {
            json.put("name", this.name);
        }
        // put throws JSONException for NaN, the value deserialize stores when lat or lng was
        // absent, so that value is left out.
        if (!Double.isNaN(this.lat)) {
            json.put("lat", this.lat);
        }
        if (!Double.isNaN(this.lng)) {
            json.put("lng", this.lng);
        }
        json.put("priority", this.priority);
        return json;
    }
}
