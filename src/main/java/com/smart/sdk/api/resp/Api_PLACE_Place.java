/*
 * Carries the basic record of one venue (identity, contacts, region codes and names, coordinates
 * and area, facility flags, business hours and listing state) and converts it to and from org.json
 * objects. The String deserialize parses the text and passes the object to the JSONObject
 * deserialize, which copies each key into the field of the same name; serialize does the reverse
 * into a new JSONObject. Absent or JSON-null strings stay null and are dropped on output. Absent
 * integers, longs and flags read as 0, and absent lat, lng and area read as NaN. Region names such
 * as cityName are separate fields and are never derived here from the matching codes.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地基础信息
 * <p>
 * place
 */
public class Api_PLACE_Place {
    /**
     * 场地ID
     */
    public long placeId;
    /**
     * 场地所属供应商ID
     */
    public int supplierId;
    /**
     * 场地名称
     */
    public String name;
    /**
     * 场地编号
     */
    public String code;
    /**
     * 场地联系人
     */
    public String contact;
    /**
     * 场地联系电话
     */
    public String phone;

    /**
     * 预定咨询电话
     */
    public String bookingConsultPhone;

    /**
     * 省份编码
     */
    public String provinceCode;
    /**
     * 所属城市
     */
    public String cityCode;
    /**
     * 所在区
     */
    public String districtCode;
    /**
     * 商圈编码
     */
    public String scopeCode;
    /**
     * 场地地址
     */
    public String address;
    /**
     * lat
     */
    public double lat;
    /**
     * lng
     */
    public double lng;
    /**
     * 场地面积
     */
    public double area;
    /**
     * 备注
     */
    public String comment;
    /**
     * 接单人
     */
    public int uid;
    /**
     * 所属机构id
     */
    public long orgId;
    /**
     * 是否黄金地段：0：否，1：是
     */
    public byte isPrimeLocation;
    /**
     * 管理方式
     */
    public String manageType;
    /**
     * 场地级别
     */
    public String placeLevel;
    /**
     * 场地级别名字
     */
    public String placeLevelName;
    /**
     * 开始营业时间
     */
    public String startBusinessTime;
    /**
     * 剩余经营时间
     */
    public String remainTime;
    /**
     * 是否包含沐浴设施：0：否，1：是
     */
    public byte isContainBath;
    /**
     * 是否提供饮用水：0：否，1：是
     */
    public byte isContainWater;
    /**
     * 是否提供wifi：0：否，1：是
     */
    public byte isContainWifi;
    /**
     * 是否包含取暖设施：0：否，1：是
     */
    public byte isContainHeating;
    /**
     * 是否包含空调：0：否，1：是
     */
    public byte isContainAc;
    /**
     * 是否包含广告区域：0：否，1：是
     */
    public byte isContainAdArea;
    /**
     * 是否可以免费停车：0：否，1：是
     */
    public byte isParkFree;
    /**
     * 车位数：0：没车位，大于0：车位数
     */
    public int parkNum;
    /**
     * 管理运营方名称
     */
    public String manageName;
    /**
     * 所有权
     */
    public String ownership;
    /**
     * 商务-营业时间开始
     */
    public String businessHourStart;
    /**
     * 商务-营业时间结束
     */
    public String businessHourEnd;
    /**
     * 城市名字
     */
    public String cityName;
    /**
     * 区县名字
     */
    public String districtName;
    /**
     * 商圈名字
     */
    public String scopeName;
    /**
     * 管理方式名字
     */
    public String manageTypeName;
    /**
     * 是否标签：0：否，1：是
     */
    public byte isSign;
    /**
     * 是否上架：0：否，1：是
     */
    public int isShelves;
    /**
     * 是否有培训区
     */
    public byte isTrain;
    /**
     * 是否有蓄物锁衣间
     */
    public byte isLockerRoom;
    /**
     * 是否有软包间
     */
    public byte isVipHouse;
    /**
     * 是否有vip贵宾室
     */
    public byte isVip;
    /**
     * 模式区分(0:场地租赁,1:商务洽谈)
     */
    public byte businessMode;

    /**
     * 是否自营 0 否, 1 是
     */
    public byte isOwnBuild;

    /**
     * 场地周边
     */
    public String placeGoods;

    /**
     * 场地视频
     */
    public String videoUrl;

    /**
     * 交通指南
     */
    public String trafficInfo;

    /**
     * 场地主图
     */
    public String mainIconUrl;

    /**
     * 上架日期
     */
    public String upShelvesDate;

    /**
     * 来源(0 自建 1 赢商 2 meta)
     */
    public int sourceId;

    /**
     * Null or empty text gives null without parsing. Text that is not a JSON object makes the
     * JSONObject constructor throw JSONException to the caller, so a blank body and a broken body
     * fail in different ways.
     */
    public static Api_PLACE_Place deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    /**
     * Returns null for null, JSONObject.NULL or {}, so an empty body and a missing record look the
     * same to the caller. Any other object yields an instance even if none of the expected keys
     * are present, and every field then holds its default.
     */
    public static Api_PLACE_Place deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_PLACE_Place obj = new Api_PLACE_Place();
        // Both IDs give 0 when absent or unreadable, and a fractional value is truncated, so 42.7
        // becomes 42.
        obj.placeId = json.optLong("placeId");
        obj.supplierId = json.optInt("supplierId");
        // This isNull guard, repeated for every string, skips the assignment both for a missing
        // key and for an explicit JSON null, so the field stays null. A non-string value such as a
        // number is turned into its text by optString.
        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }
        if (!json.isNull("code")) {
            obj.code = json.optString("code", null);
        }
        if (!json.isNull("contact")) {
            obj.contact = json.optString("contact", null);
        }
        if (!json.isNull("phone")) {
            obj.phone = json.optString("phone", null);
        }

        if (!json.isNull("bookingConsultPhone")) {
            obj.bookingConsultPhone = json.optString("bookingConsultPhone", null);
        }
        if (!json.isNull("provinceCode")) {
            obj.provinceCode = json.optString("provinceCode", null);
        }
        if (!json.isNull("cityCode")) {
            obj.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("districtCode")) {
            obj.districtCode = json.optString("districtCode", null);
        }
        if (!json.isNull("scopeCode")) {
            obj.scopeCode = json.optString("scopeCode", null);
        }
        if (!json.isNull("address")) {
            obj.address = json.optString("address", null);
        }
        // optDouble gives NaN for a missing or non-numeric value. A venue sent without coordinates
        // or area therefore carries NaN in these three fields, and any distance or total computed
        // from them is NaN as well.
        obj.lat = json.optDouble("lat");
        obj.lng = json.optDouble("lng");
        obj.area = json.optDouble("area");
        if (!json.isNull("comment")) {
            obj.comment = json.optString("comment", null);
        }
        // uid and orgId default to 0 when absent, which cannot be told apart from an explicit 0 in
        // the input.
        obj.uid = json.optInt("uid");
        obj.orgId = json.optLong("orgId");
        // Flags are read as int and cast to byte, which keeps only the low eight bits: 0 and 1
        // pass through unchanged, 255 becomes -1, 256 becomes 0 and 257 becomes 1.
        obj.isPrimeLocation = (byte) json.optInt("isPrimeLocation");
        if (!json.isNull("manageType")) {
            obj.manageType = json.optString("manageType", null);
        }

        if (!json.isNull("placeLevel")) {
            obj.placeLevel = json.optString("placeLevel", null);
        }
        if (!json.isNull("placeLevelName")) {
            obj.placeLevelName = json.optString("placeLevelName", null);
        }
        if (!json.isNull("startBusinessTime")) {
            obj.startBusinessTime = json.optString("startBusinessTime", null);
        }
        if (!json.isNull("remainTime")) {
            obj.remainTime = json.optString("remainTime", null);
        }
        // The seven facility flags go through the same int-to-byte narrowing, and a missing key
        // reads as 0.
        obj.isContainBath = (byte) json.optInt("isContainBath");
        obj.isContainWater = (byte) json.optInt("isContainWater");
        obj.isContainWifi = (byte) json.optInt("isContainWifi");
        obj.isContainHeating = (byte) json.optInt("isContainHeating");
        obj.isContainAc = (byte) json.optInt("isContainAc");
        obj.isContainAdArea = (byte) json.optInt("isContainAdArea");
        obj.isParkFree = (byte) json.optInt("isParkFree");
        // parkNum is kept as a full int, unlike the flags around it, so counts above 127 are read
        // without wrapping.
        obj.parkNum = json.optInt("parkNum");

        if (!json.isNull("manageName")) {
            obj.manageName = json.optString("manageName", null);
        }
        if (!json.isNull("ownership")) {
            obj.ownership = json.optString("ownership", null);
        }
        if (!json.isNull("businessHourStart")) {
            obj.businessHourStart = json.optString("businessHourStart", null);
        }
        if (!json.isNull("businessHourEnd")) {
            obj.businessHourEnd = json.optString("businessHourEnd", null);
        }
        if (!json.isNull("cityName")) {
            obj.cityName = json.optString("cityName", null);
        }
        if (!json.isNull("districtName")) {
            obj.districtName = json.optString("districtName", null);
        }

        if (!json.isNull("scopeName")) {
            obj.scopeName = json.optString("scopeName", null);
        }
        if (!json.isNull("manageTypeName")) {
            obj.manageTypeName = json.optString("manageTypeName", null);
        }
        obj.isSign = (byte) json.optInt("isSign");
        // isShelves is an int field, so unlike isSign before it and the flags after it, it is not
        // narrowed to a byte.
        obj.isShelves = json.optInt("isShelves");
        obj.isTrain = (byte) json.optInt("isTrain");
        obj.isLockerRoom = (byte) json.optInt("isLockerRoom");
        obj.isVipHouse = (byte) json.optInt("isVipHouse");
        obj.isVip = (byte) json.optInt("isVip");
        // Narrowed to a byte like the flags. A missing key reads as 0, the same as an explicit
        // first mode.
        obj.businessMode = (byte) json.optInt("businessMode");

        obj.isOwnBuild = (byte) json.optInt("isOwnBuild");

        if (!json.isNull("placeGoods")) {
            obj.placeGoods = json.optString("placeGoods", null);
        }

        if (!json.isNull("videoUrl")) {
            obj.videoUrl = json.optString("videoUrl", null);
        }
        if (!json.isNull("trafficInfo")) {
            obj.trafficInfo = json.optString("trafficInfo", null);
        }
        if (!json.isNull("mainIconUrl")) {
            obj.mainIconUrl = json.optString("mainIconUrl", null);
        }

        // The listing date is kept as whatever text arrives; no date parsing happens here, so its
        // format depends entirely on the sender.
        if (!json.isNull("upShelvesDate")) {
            obj.upShelvesDate = json.optString("upShelvesDate", null);
        }

        // Each key is looked up by name, so the order of these reads does not matter and the JSON
        // may list its keys in any order.
        obj.sourceId = json.optInt("sourceId");
        return obj;
    }

    /**
     * Null strings are omitted instead of written as JSON null, and they come back null on the
     * next deserialize either way. Numbers other than NaN are always written, so a value never
     * received appears in the output as 0.
     */
    public JSONObject serialize() throws JSONException {
        // A new object is built on every call, so later changes to the fields do not reach an
        // earlier result.
        JSONObject json = new JSONObject();
        // Numbers are written without a presence check, so a Place read from JSON that had no
        // placeId serializes with placeId 0.
        json.put("placeId", this.placeId);
        json.put("supplierId", this.supplierId);
        if (this.name != null) {
            json.put("name", this.name);
        }
        if (this.code != null) {
            json.put("code", this.code);
        }
        if (this.contact != null) {
            json.put("contact", this.contact);
        }
        if (this.phone != null) {
            json.put("phone", this.phone);
        }

        if (this.bookingConsultPhone != null) {
            json.put("bookingConsultPhone", this.bookingConsultPhone);
        }

        if (this.provinceCode != null) {
            json.put("provinceCode", this.provinceCode);
        }
        if (this.cityCode != null) {
            json.put("cityCode", this.cityCode);
        }
        if (this.districtCode != null) {
            json.put("districtCode", this.districtCode);
        }
        if (this.scopeCode != null) {
            json.put("scopeCode", this.scopeCode);
        }
        if (this.address != null) {
            json.put("address", this.address);
        }
        // put throws JSONException for NaN, which deserialize leaves in lat, lng and area when
        // they were absent, so those are left out.
        if (!Double.isNaN(this.lat)) {
            json.put("lat", this.lat);
        }
        if (!Double.isNaN(this.lng)) {
            json.put("lng", this.lng);
        }
        if (!Double.isNaN(this.area)) {
            json.put("area", this.area);
        }
        if (this.comment != null) {
            json.put("comment", this.comment);
        }
        json.put("uid", this.uid);
        json.put("orgId", this.orgId);
        // Byte flags are passed to put(String, int) by widening and appear as plain JSON numbers.
        // A flag that was narrowed on input, such as 256 read as 0, is written as 0, not as its
        // received value.
        json.put("isPrimeLocation", this.isPrimeLocation);
        if (this.manageType != null) {
            json.put("manageType", this.manageType);
        }

        if (this.placeLevel != null) {
            json.put("placeLevel", this.placeLevel);
        }
        if (this.placeLevelName != null) {
            json.put("placeLevelName", this.placeLevelName);
        }
        if (this.startBusinessTime != null) {
            json.put("startBusinessTime", this.startBusinessTime);
        }
        if (this.remainTime != null) {
            json.put("remainTime", this.remainTime);
        }
        json.put("isContainBath", this.isContainBath);
        json.put("isContainWater", this.isContainWater);
        json.put("isContainWifi", this.isContainWifi);
        json.put("isContainHeating", this.isContainHeating);
        json.put("isContainAc", this.isContainAc);
        json.put("isContainAdArea", this.isContainAdArea);
        json.put("isParkFree", this.isParkFree);
        json.put("parkNum", this.parkNum);
        if (this.manageName != null) {
            json.put("manageName", this.manageName);
        }
        if (this.ownership != null) {
            json.put("ownership", this.ownership);
        }
        if (this.businessHourStart != null) {
            json.put("businessHourStart", this.businessHourStart);
        }
        if (this.businessHourEnd != null) {
            json.put("businessHourEnd", this.businessHourEnd);
        }
        if (this.cityName != null) {
            json.put("cityName", this.cityName);
        }
        if (this.districtName != null) {
            json.put("districtName", this.districtName);
        }

        if (this.scopeName != null) {
            json.put("scopeName", this.scopeName);
        }

        if (this.manageTypeName != null) {
            json.put("manageTypeName", this.manageTypeName);
        }

        json.put("isSign", this.isSign);
        json.put("isShelves", this.isShelves);
        json.put("isTrain", this.isTrain);
        json.put("isLockerRoom", this.isLockerRoom);
        json.put("isVipHouse", this.isVipHouse);
        json.put("isVip", this.isVip);
        json.put("businessMode", this.businessMode);

        json.put("isOwnBuild", this.isOwnBuild);

        if (this.placeGoods != null) {
            json.put("placeGoods", this.placeGoods);
        }

        if (this.videoUrl != null) {
            json.put("videoUrl", this.videoUrl);
        }
        if (this.trafficInfo != null) {
            json.put("trafficInfo", this.trafficInfo);
        }
        if (this.mainIconUrl != null) {
            json.put("mainIconUrl", this.mainIconUrl);
        }

        if (this.upShelvesDate != null) {
            json.put("upShelvesDate", this.upShelvesDate);
        }

        // Written even when it was never received, so an unknown source is reported as 0.
        json.put("sourceId", this.sourceId);

        // The returned object belongs to the caller; this Place keeps no reference to it.
        return json;
    }
}
