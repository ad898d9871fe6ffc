/*
 * Holds one contract record as public fields and converts it to and from org.json objects. The
 * String form of deserialize only parses the text and passes the object to the JSONObject form,
 * which reads each key by name into the field of the same name. serialize writes those same keys
 * into a new JSONObject, always writing numbers but writing strings only when they are non-null.
 * Missing keys come back as 0 for ints and longs, NaN for taxRate and null for strings, and a
 * later serialize writes those zeros out explicitly.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_ContractResult {
    /**
     * 主键
     */
    public long id;
    /**
     * 合同编号
     */
    public String contractNo;
    /**
     * 0标准单，1个性单
     */
    public int buyType;
    /**
     * 合同生效日期
     */
    public long buyDate;
    /**
     * 合同失效日期
     */
    public long finishDate;
    /**
     * 合同金额
     */
    public long totalPrice;
    /**
     * 签约日期
     */
    public long signDate;
    /**
     * 计费周期默认30天
     */
    public int billingCycle;
    /**
     * 场地id
     */
    public long placeId;
    /**
     * 创建人
     */
    public int uid;
    /**
     * 过期时间
     */
    public int expires;
    /**
     * 签约人电话
     */
    public String phone;
    /**
     * 签约人／负责人
     */
    public String signPeople;
    /**
     * 备注
     */
    public String remark;
    /**
     * 场地名
     */
    public String placeName;
    /**
     * 场地单元名
     */
    public String placeUnitName;

    public int status;//合同状态(0:待下单;1:审批通过;2:合同签署中;3:正常租用,4：退租申请中;5:退租通过;6:租用中断;7:合同已到期;8:合同过期;9:合同续租申请中;10:合同作废

    public String typeName;//合同类型(0:标准订单;1:个性订单;

    public String statusName;

    public String code;//合同号

    /**
     * Kept as one String and passed through both conversions unchanged; nothing here splits or
     * checks its contents.
     */
    public String placeUnitId; //合同预定场地ids

    /**
     * A String, unlike the long id, so an absent value stays null here instead of becoming 0.
     */
    public String contractId; //续租被原合同id

    public String stopReason;//合同中断的原因

    public long startTime;//开始时间

    public long endTime;//结束时间

    public String deleteReason;//删除或者退租原因

    public String receiveCompanyName;//回执单公司全称

    /**
     * The only floating field: it reads as NaN rather than 0 when the key is missing, so
     * arithmetic on a record without a rate gives NaN.
     */
    public double taxRate;//税率

    public int invoice;//交易信息 0, '未申请开票',1, '申请开票',2, '已开票'

    public String accountWay; //记账方式 二维码/对公账户

    public long calRentStartTime; //计费开始时间

    public long calRentEndTime; //计费结束时间

    public int isVerify; //是否提审 0：没提审，1：提审中，2：提审驳回，3：提审通过

    public long gmtCreated;

    public long gmtModified;

    public String createName; //创建人

    public String updateName; //修改人

    public long freeRentStartTime; //免租开始时间

    public long freeRentEndTime; //免租结束时间

    public int sourceId;  //来源(0 自建 1 赢商 2 meta)

    public String placeAddress; //场地地址

    /**
     * Kept as text rather than a number, so no parsing or rounding of the ratio happens in this
     * class.
     */
    public String orderDeductRatio; //赠送比例

    /**
     * Null or empty text returns null instead of throwing; any other text that is not a JSON
     * object makes the JSONObject constructor throw JSONException to the caller.
     */
    public static Api_PLACE_ContractResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    /**
     * An empty object {} also gives null, so the caller cannot tell it from a missing record. An
     * object with even one unrelated key gives an instance whose fields all hold their defaults.
     */
    public static Api_PLACE_ContractResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_PLACE_ContractResult obj = new Api_PLACE_ContractResult();
        // optLong gives 0 when the key is missing or cannot be read as a number, and it truncates
        // a fractional number, so 12.9 becomes 12.
        obj.id = json.optLong("id");
        // isNull is true both for an absent key and for an explicit JSON null, so in either case
        // contractNo keeps its default null.
        if (!json.isNull("contractNo")) {
            obj.contractNo = json.optString("contractNo", null);
        }
        obj.buyType = json.optInt("buyType");
        obj.buyDate = json.optLong("buyDate");
        obj.finishDate = json.optLong("finishDate");
        obj.totalPrice = json.optLong("totalPrice");
        obj.signDate = json.optLong("signDate");
        obj.billingCycle = json.optInt("billingCycle");
        obj.placeId = json.optLong("placeId");
        obj.uid = json.optInt("uid");
        obj.expires = json.optInt("expires");
        if (!json.isNull("phone")) {
            obj.phone = json.optString("phone", null);
        }
        if (!json.isNull("signPeople")) {
            obj.signPeople = json.optString("signPeople", null);
        }
        if (!json.isNull("remark")) {
            obj.remark = json.optString("remark", null);
        }
        if (!json.isNull("placeName")) {
            obj.placeName = json.optString("placeName", null);
        }
        if (!json.isNull("placeUnitName")) {
            obj.placeUnitName = json.optString("placeUnitName", null);
        }
        obj.status = json.optInt("status");

        if (!json.isNull("typeName")) {
            obj.typeName = json.optString("typeName", null);
        }
        if (!json.isNull("statusName")) {
            obj.statusName = json.optString("statusName", null);
        }

        if (!json.isNull("code")) {
            obj.code = json.optString("code", null);
        }

        if (!json.isNull("placeUnitId")) {
            obj.placeUnitId = json.optString("placeUnitId", null);
        }
        if (!json.isNull("contractId")) {
            obj.contractId = json.optString("contractId", null);
        }
        if (!json.isNull("stopReason")) {
            obj.stopReason = json.optString("stopReason", null);
        }

        obj.startTime = json.optLong("startTime");
        obj.endTime = json.optLong("endTime");
        if (!json.isNull("deleteReason")) {
            obj.deleteReason = json.optString("deleteReason", null);
        }
        if (!json.isNull("receiveCompanyName")) {
            obj.receiveCompanyName = json.optString("receiveCompanyName", null);
        }

        // optDouble returns NaN, not 0, for a missing or unreadable key; serialize checks for that
        // value before writing taxRate.
        obj.taxRate = json.optDouble("taxRate");
        obj.invoice = json.optInt("invoice");

        if (!json.isNull("accountWay")) {
            obj.accountWay = json.optString("accountWay", null);
        }

        // Each timestamp is copied as a raw long with no unit conversion or range check, so an end
        // that comes before its start is kept as received.
        obj.calRentStartTime = json.optLong("calRentStartTime");
        obj.calRentEndTime = json.optLong("calRentEndTime");
        obj.isVerify = json.optInt("isVerify");
        obj.gmtCreated = json.optLong("gmtCreated");
        obj.gmtModified = json.optLong("gmtModified");

        if (!json.isNull("createName")) {
            obj.createName = json.optString("createName", null);
        }
        if (!json.isNull("updateName")) {
            obj.updateName = json.optString("updateName", null);
        }

        obj.freeRentStartTime = json.optLong("freeRentStartTime");
        obj.freeRentEndTime = json.optLong("freeRentEndTime");
        obj.sourceId = json.optInt("sourceId");

        if (!json.isNull("placeAddress")) {
            obj.placeAddress = json.optString("placeAddress", null);
        }

        if (!json.isNull("orderDeductRatio")) {
            obj.orderDeductRatio = json.optString("orderDeductRatio", null);
        }

        return obj;
    }

    /**
     * Builds a new object on each call, so later changes to the fields do not reach an earlier
     * result. A second deserialize of the output restores every field value: dropped strings read
     * back as null, an omitted taxRate reads back as NaN and written zeros read back as 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Numbers are written without a presence check, so a record read from JSON that had no id
        // serializes with id 0.
        json.put("id", this.id);
        // Null strings are skipped rather than written as JSON null. Because deserialize treats an
        // absent key and a JSON null alike, the field still comes back null.
        if (this.contractNo != null) {
            json.put("contractNo", this.contractNo);
        }
        json.put("buyType", this.buyType);
        json.put("buyDate", this.buyDate);
        json.put("finishDate", this.finishDate);
        json.put("totalPrice", this.totalPrice);
        json.put("signDate", this.signDate);
        json.put("billingCycle", this.billingCycle);
        json.put("placeId", this.placeId);
        json.put("uid", this.uid);
        json.put("expires", this.expires);
        if (this.phone != null) {
            json.put("phone", this.phone);
        }
        if (this.signPeople != null) {
            json.put("signPeople", this.signPeople);
        }
        if (this.remark != null) {
            json.put("remark", this.remark);
        }
        if (this.placeName != null) {
            json.put("placeName", this.placeName);
        }
        if (this.placeUnitName != null) {
            json.put("placeUnitName", this.placeUnitName);
        }
        json.put("status", this.status);

        if (this.typeName != null) {
            json.put("typeName", this.typeName);
        }

        if (this.statusName != null) {
            json.put("statusName", this.statusName);
        }

        if (this.code != null) {
            json.put("code", this.code);
        }
        if (this.placeUnitId != null) {
            json.put("placeUnitId", this.placeUnitId);
        }
        if (this.contractId != null) {
            json.put("contractId", this.contractId);
        }
        if (this.stopReason != null) {
            json.put("stopReason", this.stopReason);
        }

        json.put("startTime", this.startTime);
        json.put("endTime", this.endTime);
        if (this.deleteReason != null) {
            json.put("deleteReason", this.deleteReason);
        }
        if (this.receiveCompanyName != null) {
            json.put("receiveCompanyName", this.receiveCompanyName);
        }

        // JSONObject.put throws JSONException for NaN, what deserialize stores here when taxRate
        // was absent, so it is left out then.
        if (!Double.isNaN(this.taxRate)) {
            json.put("taxRate", this.taxRate);
        }
        json.put("invoice", this.invoice);

        if (this.accountWay != null) {
            json.put("accountWay", this.accountWay);
        }

        json.put("calRentStartTime", this.calRentStartTime);
        json.put("calRentEndTime", this.calRentEndTime);
        json.put("isVerify", this.isVerify);

        json.put("gmtCreated", this.gmtCreated);
        json.put("gmtModified", this.gmtModified);

        if (this.createName != null) {
            json.put("createName", this.createName);
        }
        if (this.updateName != null) {
            json.put("updateName", this.updateName);
        }

        json.put("freeRentStartTime", this.freeRentStartTime);
        json.put("freeRentEndTime", this.freeRentEndTime);
        json.put("sourceId", this.sourceId);

        if (this.placeAddress != null) {
            json.put("placeAddress", this.placeAddress);
        }

        if (this.orderDeductRatio != null) {
            json.put("orderDeductRatio", this.orderDeductRatio);
        }

        return json;
    }
}
