/*
 * Wraps a tender record with its bid count and an int status, and converts the whole to and from
 * JSON. The nested tenderBean object is handed to the tender record's own deserialize and
 * serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招标信息对象详情
 */
public class Api_TRAIN_TenderDetail {
    /**
     * 招标信息
     */
    public Api_TRAIN_TenderBean tenderBean;

    /**
     * 投标数
     */
    public int bidCount;

    /**
     * 状态 0：已无招标
     */
    public int status;

    public static Api_TRAIN_TenderDetail deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_TRAIN_TenderDetail deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_TRAIN_TenderDetail inst = new Api_TRAIN_TenderDetail();
        // optJSONObject gives null when tenderBean is missing or not an object, and the nested
        // deserialize turns null or {} into null. So tenderBean may be null while bidCount and
        // status are still filled.
        inst.tenderBean = Api_TRAIN_TenderBean.deserialize(jsonObj.optJSONObject("tenderBean"));
        inst.bidCount = jsonObj.optInt("bidCount");
        inst.status = jsonObj.optInt("status");
        return inst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        // A null tenderBean is left out of the output, so reading the result back gives null
        // again.
        if (tenderBean != null) {
            jsonObj.put("tenderBean", tenderBean.serialize());
        }
        jsonObj.put("bidCount", bidCount);
        jsonObj.put("status", status);
        return jsonObj;
    }
}
