/*
 * Describes one merchant (seller id, name, city code, city, average price and icon) and maps it to
 * and from org.json objects. String fields are read only when present and non-null, and written
 * only when non-null. The two long fields are always written and default to 0 when absent.
 */
package com.talvovan.common.beans.net.model.master;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantInfo implements Serializable {

    private static final long serialVersionUID = -330481390064743415L;

    public long sellerId;
    public String name;
    public String cityCode;
    public String city;
    public long avgprice;
    public String icon;

    /**
     * Empty or null text gives null, and badly formed text throws JSONException from the
     * JSONObject constructor.
     */
    public static MerchantInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonStr));
    }

    public static MerchantInfo deserialize(JSONObject json) throws JSONException {
        // An empty object counts as no merchant and returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        MerchantInfo instance = new MerchantInfo();
        // optLong yields 0 for a missing sellerId, so an absent id and an id of 0 read the same.
        instance.sellerId = json.optLong("sellerId");
        if (!json.isNull("name")) {
            instance.name = json.optString("name", null);
        }
        if (!json.isNull("cityCode")) {
            instance.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("city")) {
            instance.city = json.optString("city", null);
        }
        instance.avgprice = json.optLong("avgprice");
        if (!json.isNull("icon")) {
            instance.icon = json.optString("icon", null);
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sellerId", this.sellerId);
        // Null strings are left out rather than written as JSON null, and deserialize turns the
        // missing key back into null.
        if (this.name != null) {
            json.put("name", this.name);
        }
        if (this.cityCode != null) {
            json.put("cityCode", this.cityCode);
        }
        if (this.city != null) {
            json.put("city", this.city);
        }
        json.put("avgprice", this.avgprice);
        if (this.icon != null) {
            json.put("icon", this.icon);
        }
        return json;
    }

}
