/*
 * Maps one tender record between JSON and public fields with org.json. deserialize(String) parses
 * the text and delegates to deserialize(JSONObject), which reads every key into the matching
 * field. serialize writes the fields back under the same names, and the tender detail wrapper also
 * calls it to nest this record. Text fields stay null when their key is absent or JSON null, and
 * they are left out of the output when null. Numeric fields default to 0 and are always written.
 * dueDate and status are carried as plain strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招标信息
 */
public class Api_TRAIN_TenderBean {
    /**
     * id
     */
    public long id;

    /**
     * 标题
     */
    public String tenderTitle;

    /**
     * 城市Code
     */
    public String cityCode;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 区县Code
     */
    public String districtCode;

    /**
     * 区县名称
     */
    public String districtName;

    /**
     * 场馆ID
     */
    public long placeId;

    /**
     * 场馆名称
     */
    public String placeName;

    /**
     * 运动项目id
     */
    public int categoryId;

    /**
     * 运动种类名称
     */
    public String categoryName;

    /**
     * 合作方式
     */
    public String cooperationMode;

    /**
     * 机构类型-1:场馆 2:机构
     */
    public int orgType;

    /**
     * 应招截止日期
     */
    public String dueDate;

    /**
     * 保底收入
     */
    public long baseAmount;

    /**
     * 招聘简述
     */
    public String recruitIntroduce;

    /**
     * 招聘要求
     */
    public String orgDemand;
    
    /**
     * 场馆标题
     */
    public String frontCover;
    
    /**
     * 状态
     */
    public String status;
    
    /**
     * gmtCreated and gmtModified are read with optLong and written back unchanged. A missing value
     * becomes 0, which serialize then emits rather than omitting.
     */
    public long gmtCreated;
    
    public long gmtModified;
    
    /**
     * memo is omitted from the output when null, and it is left null when absent or JSON null on
     * input.
     */
    public String memo;
    
    /**
     * Null or empty text returns null. Malformed text throws JSONException from the JSONObject
     * constructor.
     */
    public static Api_TRAIN_TenderBean deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_TRAIN_TenderBean deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object also returns null, so a tender with no fields at all is never
        // represented by an instance.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_TRAIN_TenderBean inst = new Api_TRAIN_TenderBean();
        inst.id = jsonObj.optLong("id");
        if (!jsonObj.isNull("tenderTitle")) {
            inst.tenderTitle = jsonObj.optString("tenderTitle", null);
        }
        if (!jsonObj.isNull("cityCode")) {
            inst.cityCode = jsonObj.optString("cityCode", null);
        }
        if (!jsonObj.isNull("cityName")) {
            inst.cityName = jsonObj.optString("cityName", null);
        }
        if (!jsonObj.isNull("districtCode")) {
            inst.districtCode = jsonObj.optString("districtCode", null);
        }
        if (!jsonObj.isNull("districtName")) {
            inst.districtName = jsonObj.optString("districtName", null);
        }
        // placeId is 0 when the key is missing or non-numeric, and nothing here checks it against
        // placeName.
        inst.placeId = jsonObj.optLong("placeId");
        if (!jsonObj.isNull("placeName")) {
            inst.placeName = jsonObj.optString("placeName", null);
        }
        // categoryId and orgType are read with optInt, so values beyond int range are narrowed
        // rather than rejected.
        inst.categoryId = jsonObj.optInt("categoryId");
        if (!jsonObj.isNull("categoryName")) {
            inst.categoryName = jsonObj.optString("categoryName", null);
        }
        if (!jsonObj.isNull("cooperationMode")) {
            inst.cooperationMode = jsonObj.optString("cooperationMode", null);
        }
        // A missing orgType reads as 0, which is neither of the two values listed on the field.
        inst.orgType = jsonObj.optInt("orgType");
        // No date parsing or format check is done, so any text passes through as sent.
        if (!jsonObj.isNull("dueDate")) {
            inst.dueDate = jsonObj.optString("dueDate", null);
        }
        // baseAmount is a whole-number long, so optLong truncates a fractional JSON value such as
        // 1500.75 to 1500.
        inst.baseAmount = jsonObj.optLong("baseAmount");
        if (!jsonObj.isNull("recruitIntroduce")) {
            inst.recruitIntroduce = jsonObj.optString("recruitIntroduce", null);
        }
        if (!jsonObj.isNull("orgDemand")) {
            inst.orgDemand = jsonObj.optString("orgDemand", null);
        }
        if (!jsonObj.isNull("frontCover")) {
            inst.frontCover = jsonObj.optString("frontCover", null);
        }
        // status is kept as text here, unlike the int status in the tender detail wrapper.
        if (!jsonObj.isNull("status")) {
            inst.status = jsonObj.optString("status", null);
        }
        inst.gmtCreated = jsonObj.optLong("gmtCreated");
        inst.gmtModified = jsonObj.optLong("gmtModified");
        if (!jsonObj.isNull("memo")) {
            inst.memo = jsonObj.optString("memo", null);
        }
        return inst;
    }

    /**
     * Null text fields are skipped instead of written as JSON null. The seven numeric fields (id,
     * placeId, categoryId, orgType, baseAmount, gmtCreated and gmtModified) are always present in
     * the output.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("id", id);
        if (tenderTitle != null) {
            jsonObj.put("tenderTitle", tenderTitle);
        }
        if (cityCode != null) {
            jsonObj.put("cityCode", cityCode);
        }
        if (cityName != null) {
            jsonObj.put("cityName", cityName);
        }
        if (districtCode != null) {
            jsonObj.put("districtCode", districtCode);
        }
        if (districtName != null) {
            jsonObj.put("districtName", districtName);
        }
        jsonObj.put("placeId", placeId);
        if (placeName != null) {
            jsonObj.put("placeName", placeName);
        }
        jsonObj.put("categoryId", categoryId);
        if (categoryName != null) {
            jsonObj.put("categoryName", categoryName);
        }
        if (cooperationMode != null) {
            jsonObj.put("cooperationMode", cooperationMode);
        }
        jsonObj.put("orgType", orgType);
        if (dueDate != null) {
            jsonObj.put("dueDate", dueDate);
        }
        jsonObj.put("baseAmount", baseAmount);
        if (recruitIntroduce != null) {
            jsonObj.put("recruitIntroduce", recruitIntroduce);
        }
        if (orgDemand != null) {
            jsonObj.put("orgDemand", orgDemand);
        }
        if (frontCover != null) {
            jsonObj.put("frontCover", frontCover);
        }
        if (status != null) {
            jsonObj.put("status", status);
        }
        jsonObj.put("gmtCreated", gmtCreated);
        jsonObj.put("gmtModified", gmtModified);
        if (memo != null) {
            jsonObj.put("memo", memo);
        }
        return jsonObj;
    }
}
