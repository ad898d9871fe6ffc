/*
 * Maps one place record, with its admin, location, amenity and listing data, between a JSON object
 * and public fields in both directions. deserialize(String) parses the text and passes the object
 * to deserialize(JSONObject), which reads each key by the rules of its field type. serialize()
 * builds a new JSONObject from the fields. Text fields stay null when their key is absent or JSON
 * null, whole-number fields default to 0, and lat and lng default to NaN. Because of this, a read
 * followed by a write drops absent text keys and NaN coordinates. Each call works on its own
 * objects and shares no state with other calls.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are plain public values with no checks. Most flag-like fields are bytes narrowed from
 * whole numbers, but isShelves keeps the full int it was read as.
 */
public class Api_PLACE_PlaceAdminResult {
    /**
     * 场馆Id
     */
    public long placeId;
    /**
     * 场馆名称
     */
    public String name;
    /**
     * 场馆code
     */
    public String code;
    /**
     * 联系人
     */
    public String contact;
    /**
     * 场馆方电话
     */
    public String phone;
    /**
     * 预约咨询电话
     */
    public String bookingConsultPhone;
    /**
     * 省编号
     */
    public String provinceCode;
    /**
     * 经营范畴
     */
    public String businessMode;
    /**
     * 城市编号
     */
    public String cityCode;
    /**
     * 县区编号
     */
    public String districtCode;
    /**
     * 地址
     */
    public String address;
    /**
     * 场馆纬度
     */
    public double lat;
    /**
     * 场馆经度
     */
    public double lng;
    /**
     * 场馆简介(备注)
     */
    public String comment;
    /**
     * 员工id(管理员)
     */
    public int uid;
    /**
     * 机构id
     */
    public long orgId;
    /**
     * 是否为黄金地段
     */
    public byte isPrimeLocation;
    /**
     * 管理方式
     */
    public String manageType;
    /**
     * 是否自有建筑
     */
    public byte isOwnBuild;
    /**
     * 场馆等级
     */
    public String placeLevel;
    /**
     * 启用时间
     */
    public String startBusinessTime;
    /**
     * 剩余使用时间
     */
    public String remainTime;
    /**
     * 是否有洗浴
     */
    public byte isContainBath;
    /**
     * 是否包含饮用水
     */
    public byte isContainWater;
    /**
     * 是否包含wifi网络
     */
    public byte isContainWifi;
    /**
     * 是否包含暖气设备
     */
    public byte isContainHeating;
    /**
     * 是否包含空调/冷气设备
     */
    public byte isContainAc;
    /**
     * 包含广告区域
     */
    public byte isContainAdArea;
    /**
     * 是否提供免费停车
     */
    public byte isParkFree;
    /**
     * 停车位数量
     */
    public int parkNum;
    /**
     * 管理人姓名
     */
    public String manageName;
    /**
     * 所有权
     */
    public String ownership;
    /**
     * 营业开始时间
     */
    public String businessHourStart;
    /**
     * 营业结束时间
     */
    public String businessHourEnd;
    /**
     * 城市名称
     */
    public String cityName;
    /**
     * 县区名称
     */
    public String districtName;
    /**
     * 管理方式名称
     */
    public String manageTypeName;
    /**
     * 是否签约标识
     */
    public byte isSign;
    /**
     * 上架标识
     */
    public int isShelves;
    /**
     * 是否提供培训
     */
    public byte isTrain;
    /**
     * 是否含有更衣室
     */
    public byte isLockerRoom;
    /**
     * 是否为VIP房间
     */
    public byte isVipHouse;
    /**
     * 是否为VIP
     */
    public byte isVip;
    /**
     * 提供货物
     */
    public String placeGoods;
    /**
     * 场馆视频
     */
    public String videoUrl;
    /**
     * 交通信息
     */
    public String trafficInfo;
    /**
     * 单元数量
     */
    public int unitNum;
    /**
     * 签约人
     */
    public String signPeople;
    /**
     * 分类类目名称
     */
    public String categoryTypeName;
    /**
     * 预约上架时间
     */
    public long upShelvesDate;
    /**
     * 来源
     */
    public int sourceId;

    /**
     * Null or empty text returns null without parsing. Any other text must be a JSON object, or
     * the JSONObject constructor throws JSONException, for example for "[]" or for text that is
     * only whitespace.
     */
    public static Api_PLACE_PlaceAdminResult deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        } else {
            return null;
        }
    }

    /**
     * Returns null, not an object of defaults, when src is null, JSONObject.NULL or has no keys,
     * so "{}" reads as null. Otherwise each key is read on its own, and a value that can't be read
     * as a number leaves a number field at 0 (NaN for lat and lng) instead of throwing. Keys in
     * src that no field names are ignored.
     */
    public static Api_PLACE_PlaceAdminResult deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        final Api_PLACE_PlaceAdminResult target = new Api_PLACE_PlaceAdminResult();
        // A missing or non-numeric placeId reads as 0, the same as a real id of 0, so the two
        // cases can't be told apart after reading.
        target.placeId = src.optLong("placeId");
        // isNull is true both for an absent key and for JSON null, so in either case the field
        // keeps its Java null. The same guard is used for every text field below.
        if (!src.isNull("name")) {
            // optString turns a non-string value into its text form, so a number 12 under this key
            // becomes the string "12".
            target.name = src.optString("name", null);
        }
        if (!src.isNull("code")) {
            target.code = src.optString("code", null);
        }
        if (!src.isNull("contact")) {
            target.contact = src.optString("contact", null);
        }
        if (!src.isNull("phone")) {
            target.phone = src.optString("phone", null);
        }
        if (!src.isNull("bookingConsultPhone")) {
            target.bookingConsultPhone = src.optString("bookingConsultPhone", null);
        }
        if (!src.isNull("provinceCode")) {
            target.provinceCode = src.optString("provinceCode", null);
        }
        if (!src.isNull("businessMode")) {
            target.businessMode = src.optString("businessMode", null);
        }
        if (!src.isNull("cityCode")) {
            target.cityCode = src.optString("cityCode", null);
        }
        if (!src.isNull("districtCode")) {
            target.districtCode = src.optString("districtCode", null);
        }
        if (!src.isNull("address")) {
            target.address = src.optString("address", null);
        }
        // optDouble yields NaN, not 0, when lat is absent or not numeric. This is what lets
        // serialize tell a missing coordinate from a real 0.0 and skip it.
        target.lat = src.optDouble("lat");
        target.lng = src.optDouble("lng");
        if (!src.isNull("comment")) {
            target.comment = src.optString("comment", null);
        }
        // uid is read with optInt, so a number outside int range is narrowed, while placeId and
        // orgId use optLong and keep their full value.
        target.uid = src.optInt("uid");
        target.orgId = src.optLong("orgId");
        // The int read here is narrowed to byte, which keeps only the low 8 bits: 1 stays 1, but
        // 255 becomes -1 and 256 becomes 0. Every byte flag below is read the same way.
        target.isPrimeLocation = (byte) src.optInt("isPrimeLocation");
        if (!src.isNull("manageType")) {
            target.manageType = src.optString("manageType", null);
        }
        target.isOwnBuild = (byte) src.optInt("isOwnBuild");
        if (!src.isNull("placeLevel")) {
            target.placeLevel = src.optString("placeLevel", null);
        }
        if (!src.isNull("startBusinessTime")) {
            target.startBusinessTime = src.optString("startBusinessTime", null);
        }
        if (!src.isNull("remainTime")) {
            target.remainTime = src.optString("remainTime", null);
        }
        target.isContainBath = (byte) src.optInt("isContainBath");
        target.isContainWater = (byte) src.optInt("isContainWater");
        target.isContainWifi = (byte) src.optInt("isContainWifi");
        target.isContainHeating = (byte) src.optInt("isContainHeating");
        target.isContainAc = (byte) src.optInt("isContainAc");
        target.isContainAdArea = (byte) src.optInt("isContainAdArea");
        target.isParkFree = (byte) src.optInt("isParkFree");
        target.parkNum = src.optInt("parkNum");
        if (!src.isNull("manageName")) {
            target.manageName = src.optString("manageName", null);
        }
        if (!src.isNull("ownership")) {
            target.ownership = src.optString("ownership", null);
        }
        if (!src.isNull("businessHourStart")) {
            target.businessHourStart = src.optString("businessHourStart", null);
        }
        if (!src.isNull("businessHourEnd")) {
            target.businessHourEnd = src.optString("businessHourEnd", null);
        }
        if (!src.isNull("cityName")) {
            target.cityName = src.optString("cityName", null);
        }
        if (!src.isNull("districtName")) {
            target.districtName = src.optString("districtName", null);
        }
        if (!src.isNull("manageTypeName")) {
            target.manageTypeName = src.optString("manageTypeName", null);
        }
        target.isSign = (byte) src.optInt("isSign");
        // isShelves, unlike the flags around it, is not cast to byte, so a value such as 300 is
        // kept unchanged.
        target.isShelves = src.optInt("isShelves");
        target.isTrain = (byte) src.optInt("isTrain");
        target.isLockerRoom = (byte) src.optInt("isLockerRoom");
        target.isVipHouse = (byte) src.optInt("isVipHouse");
        target.isVip = (byte) src.optInt("isVip");
        if (!src.isNull("placeGoods")) {
            target.placeGoods = src.optString("placeGoods", null);
        }
        if (!src.isNull("videoUrl")) {
            target.videoUrl = src.optString("videoUrl", null);
        }
        if (!src.isNull("trafficInfo")) {
            target.trafficInfo = src.optString("trafficInfo", null);
        }
        target.unitNum = src.optInt("unitNum");
        if (!src.isNull("signPeople")) {
            target.signPeople = src.optString("signPeople", null);
        }
        if (!src.isNull("categoryTypeName")) {
            target.categoryTypeName = src.optString("categoryTypeName", null);
        }
        // upShelvesDate is stored as the raw number given, with 0 for absent. No unit or time-zone
        // conversion is done here.
        target.upShelvesDate = src.optLong("upShelvesDate");
        target.sourceId = src.optInt("sourceId");
        // The result is a new object on each call, filled only from the keys named above.
        return target;
    }

    /**
     * Null strings and NaN lat or lng are left out, but every other primitive is always written. A
     * key that was missing on input therefore comes back as an explicit 0, except lat and lng.
     */
    public JSONObject serialize() throws JSONException {
        // dest starts empty and gains keys only from the put calls below, so the output holds only
        // the keys this class knows.
        final JSONObject dest = new JSONObject();
        dest.put("placeId", placeId);
        if (name != null) {
            dest.put("name", name);
        }
        if (code != null) {
            dest.put("code", code);
        }
        if (contact != null) {
            dest.put("contact", contact);
        }
        if (phone != null) {
            dest.put("phone", phone);
        }
        if (bookingConsultPhone != null) {
            dest.put("bookingConsultPhone", bookingConsultPhone);
        }
        if (provinceCode != null) {
            dest.put("provinceCode", provinceCode);
        }
        if (businessMode != null) {
            dest.put("businessMode", businessMode);
        }
        if (cityCode != null) {
            dest.put("cityCode", cityCode);
        }
        if (districtCode != null) {
            dest.put("districtCode", districtCode);
        }
        if (address != null) {
            dest.put("address", address);
        }
        // This check is needed because JSONObject.put throws JSONException for NaN. Without it, a
        // record read without lat or lng would make serialize fail.
        if (!Double.isNaN(lat)) {
            dest.put("lat", lat);
        }
        if (!Double.isNaN(lng)) {
            dest.put("lng", lng);
        }
        if (comment != null) {
            dest.put("comment", comment);
        }
        dest.put("uid", uid);
        dest.put("orgId", orgId);
        // A byte field widens to the int overload of put, so each flag is written as a JSON
        // number. For example, a flag read from 255 is written back as -1.
        dest.put("isPrimeLocation", isPrimeLocation);
        if (manageType != null) {
            dest.put("manageType", manageType);
        }
        dest.put("isOwnBuild", isOwnBuild);
        if (placeLevel != null) {
            dest.put("placeLevel", placeLevel);
        }
        if (startBusinessTime != null) {
            dest.put("startBusinessTime", startBusinessTime);
        }
        if (remainTime != null) {
            dest.put("remainTime", remainTime);
        }
        dest.put("isContainBath", isContainBath);
        dest.put("isContainWater", isContainWater);
        dest.put("isContainWifi", isContainWifi);
        dest.put("isContainHeating", isContainHeating);
        dest.put("isContainAc", isContainAc);
        dest.put("isContainAdArea", isContainAdArea);
        dest.put("isParkFree", isParkFree);
        dest.put("parkNum", parkNum);
        if (manageName != null) {
            dest.put("manageName", manageName);
        }
        if (ownership != null) {
            dest.put("ownership", ownership);
        }
        if (businessHourStart != null) {
            dest.put("businessHourStart", businessHourStart);
        }
        if (businessHourEnd != null) {
            dest.put("businessHourEnd", businessHourEnd);
        }
        if (cityName != null) {
            dest.put("cityName", cityName);
        }
        if (districtName != null) {
            dest.put("districtName", districtName);
        }
        if (manageTypeName != null) {
            dest.put("manageTypeName", manageTypeName);
        }
        dest.put("isSign", isSign);
        // isShelves goes through the int overload unchanged, so a value of 300 read in is written
        // back as 300.
        dest.put("isShelves", isShelves);
        dest.put("isTrain", isTrain);
        dest.put("isLockerRoom", isLockerRoom);
        dest.put("isVipHouse", isVipHouse);
        dest.put("isVip", isVip);
        if (placeGoods != null) {
            dest.put("placeGoods", placeGoods);
        }
        if (videoUrl != null) {
            dest.put("videoUrl", videoUrl);
        }
        if (trafficInfo != null) {
            dest.put("trafficInfo", trafficInfo);
        }
        dest.put("unitNum", unitNum);
        if (signPeople != null) {
            dest.put("signPeople", signPeople);
        }
        if (categoryTypeName != null) {
            dest.put("categoryTypeName", categoryTypeName);
        }
        dest.put("upShelvesDate", upShelvesDate);
        dest.put("sourceId", sourceId);
        // Each call returns a new JSONObject that holds only primitives and strings, so later
        // edits to it don't touch this object's fields.
        return dest;
    }
}
