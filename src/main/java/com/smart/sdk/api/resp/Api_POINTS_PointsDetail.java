/*
 * Converts one points entry, a title with an amount and a created value, to and from JSON.
 * deserialize accepts text or a JSONObject, and serialize returns a new JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分详细自定义标题
 */
public class Api_POINTS_PointsDetail {

	/** 描述**/
	public String title;
	/** 积分值**/
	public long amount;
	/** 生成时间**/
	public long created;

    public static Api_POINTS_PointsDetail deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    /**
     * Returns null for null or {} input; the page result in this package filters out such objects
     * before calling.
     */
    public static Api_POINTS_PointsDetail deserialize(JSONObject contentObj) throws JSONException {
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_POINTS_PointsDetail result = new Api_POINTS_PointsDetail();
		if (! contentObj.isNull("title")) {
			result.title = contentObj.optString("title", null);
		}
		// A missing or non-numeric amount or created value reads as 0.
		result.amount = contentObj.optLong("amount");
		result.created = contentObj.optLong("created");
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		if (this.title != null) {
			contentObj.put("title", this.title);
		}
		contentObj.put("amount", this.amount);
		contentObj.put("created", this.created);
        return contentObj;
    }
}
