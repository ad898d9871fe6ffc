/*
 * Holds a user's profile as plain properties with getters and setters, including an optional
 * nested UserLevelInfo. Being Serializable, the whole object graph can be written with Java object
 * serialization, for example through ACache.put and read back with ACache.getAsObject. The setters
 * check nothing and keep no two fields in step.
 */
package com.talvovan.common.beans.user;

import java.io.Serializable;

/**
 * 登录用户的资料 (saved as JSON under the user-info key).
 */
public class User implements Serializable {

    /**
     * Kept fixed so copies written by ObjectOutputStream still read after compatible field
     * changes. Changing it makes stored copies fail with an InvalidClassException, which
     * ACache.getAsObject turns into null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so an unset id reads as 0 rather than null. Code cannot tell "absent" from a
     * real 0.
     */
    private long userId;
    private String avatar;
    private String nickname;
    private String name;
    private String signature;
    /**
     * The province, city and area each come as a code and a name in separate fields. Setting one
     * of a pair leaves the other as it was.
     */
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private String areaCode;
    private String area;
    /**
     * A primitive long that is 0 when unset. Nothing here fixes its unit or checks its range.
     */
    private long birthday;
    private boolean hasMainPage;
    private String frontCover;
    /**
     * Gender, sport hobby, age and options are plain ints that default to 0. Nothing here limits
     * their values.
     */
    private int gender;
    private int sportHobby;
    private int age;
    private String liveStation;
    private int options;
    private boolean vip;
    private boolean agreePrivacyAgreement;
    private boolean realName;
    /**
     * May be null. It must stay Serializable: otherwise writing a User throws
     * NotSerializableException, which ACache.put prints, and then it writes nothing.
     */
    private UserLevelInfo userLevelInfo;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public boolean isHasMainPage() {
        return hasMainPage;
    }

    public void setHasMainPage(boolean hasMainPage) {
        this.hasMainPage = hasMainPage;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getSportHobby() {
        return sportHobby;
    }

    public void setSportHobby(int sportHobby) {
        this.sportHobby = sportHobby;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getLiveStation() {
        return liveStation;
    }

    public void setLiveStation(String liveStation) {
        this.liveStation = liveStation;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isAgreePrivacyAgreement() {
        return agreePrivacyAgreement;
    }

    public void setAgreePrivacyAgreement(boolean agreePrivacyAgreement) {
        this.agreePrivacyAgreement = agreePrivacyAgreement;
    }

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public UserLevelInfo getUserLevelInfo() {
        return userLevelInfo;
    }

    public void setUserLevelInfo(UserLevelInfo userLevelInfo) {
        this.userLevelInfo = userLevelInfo;
    }
}
