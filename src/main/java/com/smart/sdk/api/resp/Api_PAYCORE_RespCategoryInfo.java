/*
 * Converts a category entry, an int id and an optional name, to and from an org.json JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品牌分类
 */
public class Api_PAYCORE_RespCategoryInfo {

	
	/** 品牌品类ID */
	public int categoryId;

	
	/** 品牌品类名称(美容、餐饮等) */
	public String categoryName;


	public static Api_PAYCORE_RespCategoryInfo deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * Returns null for null or empty input. Otherwise categoryId defaults to 0 when absent, and
	 * categoryName stays null when absent or JSON null.
	 */
	public static Api_PAYCORE_RespCategoryInfo deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_RespCategoryInfo __sdk_obj = new Api_PAYCORE_RespCategoryInfo();
        __sdk_obj.categoryId = object.optInt("categoryId");

        if (!object.isNull("categoryName")) {
			__sdk_obj.categoryName = object.optString("categoryName", null);
		}
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        __sdk_obj.put("categoryId", this.categoryId);

        // Omitting a null name lets it read back as null rather than as an empty string.
        if (this.categoryName != null) {
			__sdk_obj.put("categoryName", this.categoryName);
		}

		return __sdk_obj;
	}

}
