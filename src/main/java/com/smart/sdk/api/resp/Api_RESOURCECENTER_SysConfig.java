/*
 * Maps a two-string configuration entry, title and content, to and from a JSONObject.
 * deserialize(String) parses the text and defers to deserialize(JSONObject), and serialize writes
 * back only the non-null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SysConfig {

    public String title;
    public String content;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_SysConfig deserialize(String rspData) throws JSONException {
        if (rspData == null) {
            return null;
        }
        if (rspData.isEmpty()) {
            return null;
        }
        JSONObject rspJson = new JSONObject(rspData);
        return deserialize(rspJson);
    }

    /**
     * 反序列化
     *
     * @param rspJson json对象
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_SysConfig deserialize(JSONObject rspJson) throws JSONException {
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        // Empty objects give null, so "{}" never produces an instance with both fields null.
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_SysConfig betaObj = new Api_RESOURCECENTER_SysConfig();
        // A missing key and an explicit JSON null both leave the field null.
        if (!rspJson.isNull("title")) {
            betaObj.title = rspJson.optString("title", null);
        }
        if (!rspJson.isNull("content")) {
            betaObj.content = rspJson.optString("content", null);
        }
        return betaObj;
    }

    /**
     * 序列化
     *
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // A null field is left out, so a round trip of {"title":null} gives {}.
        JSONObject json = new JSONObject();
        if (this.title != null) {
            json.put("title", this.title);
        }
        if (this.content != null) {
            json.put("content", this.content);
        }
        return json;
    }

}//type end
