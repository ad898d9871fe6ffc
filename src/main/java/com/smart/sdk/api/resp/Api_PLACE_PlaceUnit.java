/*
 * Converts a place unit between JSON and its public fields: deserialize builds an instance from
 * text or a JSONObject, and serialize produces a fresh JSONObject with the same keys. The six text
 * fields are read only when present and non-null, and written only when non-null. The ids and the
 * three byte fields are always written, and read as 0 when missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场馆单元
 */
public class Api_PLACE_PlaceUnit {

	/** id**/
	public long id;
	/** 场地id**/
	public long placeId;
	/** 单元名称**/
	public String name;
	/** 单元说明**/
	public String comment;
	/** 单元分类(运动项目编号, 参考数据字典sports_item编码)**/
	public byte categoryId;
	/** 单元类型**/
	public String placeUnitType;
	/** 单元纹理**/
	public String placeUnitTexture;
	/** 灯光类型**/
	public String lightType;
	/** 场地规格**/
	public String fieldScale;
	/** 是否需要签到 0:不需要 1:需要**/
	public byte isSign;
	/** 是否在APP展示 0:不展示 1:展示**/
	public byte isShowApp;

    public static Api_PLACE_PlaceUnit deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    public static Api_PLACE_PlaceUnit deserialize(JSONObject contentObj) throws JSONException {
        // Null input or an empty object returns null, not a unit of default values.
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceUnit result = new Api_PLACE_PlaceUnit();
		result.id = contentObj.optLong("id");
		result.placeId = contentObj.optLong("placeId");
		// An absent key and JSON null both leave name null; a numeric value would be kept as its
		// text form.
		if (! contentObj.isNull("name")) {
			result.name = contentObj.optString("name", null);
		}
		if (! contentObj.isNull("comment")) {
			result.comment = contentObj.optString("comment", null);
		}
		// categoryId is stored in a byte, so only values from -128 to 127 survive the cast
		// unchanged; 200, for example, reads back as -56.
		result.categoryId = (byte) contentObj.optInt("categoryId");
		if (! contentObj.isNull("placeUnitType")) {
			result.placeUnitType = contentObj.optString("placeUnitType", null);
		}
		if (! contentObj.isNull("placeUnitTexture")) {
			result.placeUnitTexture = contentObj.optString("placeUnitTexture", null);
		}
		if (! contentObj.isNull("lightType")) {
			result.lightType = contentObj.optString("lightType", null);
		}
		if (! contentObj.isNull("fieldScale")) {
			result.fieldScale = contentObj.optString("fieldScale", null);
		}
		result.isSign = (byte) contentObj.optInt("isSign");
		result.isShowApp = (byte) contentObj.optInt("isShowApp");
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		contentObj.put("id", this.id);
		contentObj.put("placeId", this.placeId);
		// Null strings are skipped, so a unit read from JSON that lacks these keys serializes
		// without them too.
		if (this.name != null) {
			contentObj.put("name", this.name);
		}
		if (this.comment != null) {
			contentObj.put("comment", this.comment);
		}
		contentObj.put("categoryId", this.categoryId);
		if (this.placeUnitType != null) {
			contentObj.put("placeUnitType", this.placeUnitType);
		}
		if (this.placeUnitTexture != null) {
			contentObj.put("placeUnitTexture", this.placeUnitTexture);
		}
		if (this.lightType != null) {
			contentObj.put("lightType", this.lightType);
		}
		if (this.fieldScale != null) {
			contentObj.put("fieldScale", this.fieldScale);
		}
		contentObj.put("isSign", this.isSign);
		contentObj.put("isShowApp", this.isShowApp);
        return contentObj;
    }
}
