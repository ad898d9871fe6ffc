/*
 * Converts a paged group of showcases and its descriptive strings to and from JSON through
 * org.json. Text input is parsed and passed to the object overload. That overload builds the
 * record field by field and hands each showcase element to
 * Api_RESOURCECENTER_Showcase.deserialize. serialize reverses this by calling serialize on each
 * showcase. Null, JSON-null and empty objects deserialize to null. Null strings or a null list are
 * left out of the output, while the three primitives are always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_Booth {
    public String code;
    public String name;
    public String desc;
    /**
     * Null when the input had no showcases array, empty when it had []; serialize writes these two
     * cases differently.
     */
    public List<Api_RESOURCECENTER_Showcase> showcases;
    public int pageNo;
    public boolean hasNext;
    public int appVersionCode;
    public String title;
    public String subTitle;

    public static Api_RESOURCECENTER_Booth deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_Booth result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_Booth deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_Booth result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_Booth();
            if (!jsonObject.isNull("code")) {
                result.code = jsonObject.optString("code", null);
            }

            if (!jsonObject.isNull("name")) {
                result.name = jsonObject.optString("name", null);
            }

            if (!jsonObject.isNull("desc")) {
                result.desc = jsonObject.optString("desc", null);
            }

            // optJSONArray yields null both for a missing key and for a non-array value, so either
            // case leaves showcases null.
            JSONArray jsonArray = jsonObject.optJSONArray("showcases");
            if (null != jsonArray) {
                int length = jsonArray.length();
                // The capacity is only a hint, because skipped elements make the list shorter than
                // the array. An array holding one non-empty object, a string and {} yields a
                // one-element list.
                result.showcases = new ArrayList<>(length);

                for(int i = 0; i < length; i++) {
                    JSONObject objectTemp = jsonArray.optJSONObject(i);
                    // optJSONObject returns null for non-object elements, and empty objects are
                    // dropped here. The nested deserializer therefore only sees objects with at
                    // least one key.
                    if (null != objectTemp && objectTemp != JSONObject.NULL && objectTemp.length() > 0) {
                        result.showcases.add(Api_RESOURCECENTER_Showcase.deserialize(objectTemp));
                    }
                }
            }

            // Missing numbers read as 0 and a missing hasNext as false, the same values the fields
            // start with.
            result.pageNo = jsonObject.optInt("pageNo");
            result.hasNext = jsonObject.optBoolean("hasNext");
            result.appVersionCode = jsonObject.optInt("appVersionCode");
            if (!jsonObject.isNull("title")) {
                result.title = jsonObject.optString("title", null);
            }

            if (!jsonObject.isNull("subTitle")) {
                result.subTitle = jsonObject.optString("subTitle", null);
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != this.code) {
            jsonObject.put("code", this.code);
        }

        if (null != this.name) {
            jsonObject.put("name", this.name);
        }

        if (null != this.desc) {
            jsonObject.put("desc", this.desc);
        }

        if (null != this.showcases) {
            JSONArray jsonArrayTemp = new JSONArray();

            for(Api_RESOURCECENTER_Showcase showcaseTemp : this.showcases) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (null != showcaseTemp) {
                    JSONObject objectTemp = showcaseTemp.serialize();
                    jsonArrayTemp.put(objectTemp);
                }
            }

            jsonObject.put("showcases", jsonArrayTemp);
        }

        jsonObject.put("pageNo", this.pageNo);
        jsonObject.put("hasNext", this.hasNext);
        jsonObject.put("appVersionCode", this.appVersionCode);
        if (null != this.title) {
            jsonObject.put("title", this.title);
        }

        if (null != this.subTitle) {
            jsonObject.put("subTitle", this.subTitle);
        }

        return jsonObject;
    }
}
