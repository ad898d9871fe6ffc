/*
 * Converts a text entry of title, picture URL and content between JSON and a plain object. Any
 * non-empty object gives an instance whose missing or JSON-null fields stay null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

public class Api_ITEMS_TextItem {
    public String title;
    public String pic_url;
    public String content;

    public static Api_ITEMS_TextItem deserialize(String jsonStr) throws org.json.JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_ITEMS_TextItem deserialize(JSONObject jsonObject) throws org.json.JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ITEMS_TextItem retVal = new Api_ITEMS_TextItem();
        // Each field is read only when its key exists and is not JSON null; otherwise it is left
        // null.
        if (!jsonObject.isNull("title")) {
            retVal.title = jsonObject.optString("title",null);
        }
        if (!jsonObject.isNull("pic_url")) {
            retVal.pic_url = jsonObject.optString("pic_url",null);
        }
        if (!jsonObject.isNull("content")) {
            retVal.content = jsonObject.optString("content",null);
        }
        return retVal;
    }

    public JSONObject serialize() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();

        // Null fields are skipped, so a default instance serializes to {}, which deserialize turns
        // back into null rather than an instance.
        if (title != null) {
            jsonObject.put("title", title);
        }
        if (pic_url != null) {
            jsonObject.put("pic_url", pic_url);
        }
        if (content != null) {
            jsonObject.put("content", content);
        }
        return jsonObject;
    }

}
