/*
 * Converts a city's code and name between this holder and an org.json JSONObject; both fields are
 * optional strings, written only when non-null and read only when present and not JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市信息
 */

public class Api_DATACENTER_CityResult {

    /**
     * Null or empty text returns null.
     */
    public static Api_DATACENTER_CityResult deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_DATACENTER_CityResult.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 城市code
     */
    public String cityCode;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * With both fields null the result is {}, which deserialize(JSONObject) turns back into null,
     * not an empty instance.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 城市code
         */
        if (this.cityCode != null)
            jsonResult.put("cityCode",this.cityCode);

        /**
         * 城市名称
         */
        if (this.cityName != null)
            jsonResult.put("cityName",this.cityName);

        return jsonResult;

    }

    public static Api_DATACENTER_CityResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_DATACENTER_CityResult cityResult = new Api_DATACENTER_CityResult();

            /**
             * 城市code
             */
            if (!jsonObject.isNull("cityCode")) {
                // A numeric cityCode such as 42 is stored as the string "42".
                cityResult.cityCode = jsonObject.optString("cityCode", null);
            }

            /**
             * 城市名称
             */
            if (!jsonObject.isNull("cityName")) {
                cityResult.cityName = jsonObject.optString("cityName", null);
            }

            return cityResult;
        }
    }
}
