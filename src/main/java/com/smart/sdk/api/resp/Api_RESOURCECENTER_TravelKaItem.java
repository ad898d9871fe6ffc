/*
 * Maps a user profile entry between JSON and fields: ids, avatar, nickname, name, gender,
 * birthday, region codes, signature, age, home location and region names. The object deserializer
 * reads every numeric field with optLong or optInt, which gives 0 when a key is absent. It reads
 * every string only when its key is present and not null. serialize mirrors this, always writing
 * the numbers and skipping null strings. Both methods use the same key names, so a key renamed
 * here must change in both.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_TravelKaItem {

    /**
     * id
     */
    public long id;

    /**
     * 用户id
     */
    public long userId;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 真实姓名
     */
    public String name;

    /**
     * 性别
     */
    public int gender;

    /**
     * 生日
     */
    public long birthday;

    /**
     * 所在省份code
     */
    public int provinceCode;

    /**
     * 所在城市code
     */
    public int cityCode;

    /**
     * 签名
     */
    public String signature;

    /**
     * 年纪
     */
    public int age;

    /**
     * 常驻地
     */
    public String liveStation;

    /**
     * 省份
     */
    public String province;

    /**
     * 城市
     */
    public String city;

    /**
     * 反序列化
     *
     * @param rspData json文本
     * @throws JSONException
     */
    public static Api_RESOURCECENTER_TravelKaItem deserialize(String rspData) throws JSONException {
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
    public static Api_RESOURCECENTER_TravelKaItem deserialize(JSONObject rspJson) throws JSONException {
        // Null input or "{}" gives null. Any object with at least one key, even an unrelated one,
        // produces an instance.
        if (rspJson == null || rspJson == JSONObject.NULL) {
            return null;
        }
        if (rspJson.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_TravelKaItem betaObj = new Api_RESOURCECENTER_TravelKaItem();
        // id and userId both become 0 when missing or not numeric.
        betaObj.id = rspJson.optLong("id");
        betaObj.userId = rspJson.optLong("userId");
        if (!rspJson.isNull("avatar")) {
            betaObj.avatar = rspJson.optString("avatar", null);
        }
        if (!rspJson.isNull("nickname")) {
            betaObj.nickname = rspJson.optString("nickname", null);
        }
        if (!rspJson.isNull("name")) {
            betaObj.name = rspJson.optString("name", null);
        }
        // gender, provinceCode and cityCode are plain ints, with 0 standing for an absent value;
        // the code attaches no meaning to particular numbers.
        betaObj.gender = rspJson.optInt("gender");
        // birthday is read as a long with no unit conversion, so the number in the JSON is stored
        // unchanged.
        betaObj.birthday = rspJson.optLong("birthday");
        betaObj.provinceCode = rspJson.optInt("provinceCode");
        betaObj.cityCode = rspJson.optInt("cityCode");
        if (!rspJson.isNull("signature")) {
            betaObj.signature = rspJson.optString("signature", null);
        }
        // age is read as sent and is not derived from birthday, so the two can disagree.
        betaObj.age = rspJson.optInt("age");
        if (!rspJson.isNull("liveStation")) {
            betaObj.liveStation = rspJson.optString("liveStation", null);
        }
        if (!rspJson.isNull("province")) {
            betaObj.province = rspJson.optString("province", null);
        }
        if (!rspJson.isNull("city")) {
            betaObj.city = rspJson.optString("city", null);
        }
        return betaObj;
    }

    /**
     * 序列化
     *
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // The seven numeric fields are always written, so an instance whose strings are all null
        // serializes to exactly seven keys.
        json.put("id", this.id);
        json.put("userId", this.userId);
        if (this.avatar != null) {
            json.put("avatar", this.avatar);
        }
        if (this.nickname != null) {
            json.put("nickname", this.nickname);
        }
        if (this.name != null) {
            json.put("name", this.name);
        }
        json.put("gender", this.gender);
        json.put("birthday", this.birthday);
        json.put("provinceCode", this.provinceCode);
        json.put("cityCode", this.cityCode);
        if (this.signature != null) {
            json.put("signature", this.signature);
        }
        json.put("age", this.age);
        if (this.liveStation != null) {
            json.put("liveStation", this.liveStation);
        }
        if (this.province != null) {
            json.put("province", this.province);
        }
        if (this.city != null) {
            json.put("city", this.city);
        }
        return json;
    }

}//type end
