/*
 * Serializable user profile with read-only getters. Every field is private and has no setter, so
 * only serialization or reflection fills it. Numeric fields such as gender, age and birthday stay
 * 0 and booleans stay false until set. A 0 therefore cannot be told apart from a value that was
 * never filled.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

/**
 * 用户信息
 */
public class GetUserInfoByUserIdResp implements Serializable {
    private String avatar;
    private String nickname;
    private String name;
    private String signature;
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private long birthday;
    private boolean hasMainPage;
    private String frontCover;
    private int gender;
    private int sportHobby;
    private int age;
    private String liveStation;
    private int options;
    private boolean vip;
    private boolean agreePrivacyAgreement;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public long getBirthday() {
        return birthday;
    }

    public boolean isHasMainPage() {
        return hasMainPage;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public int getGender() {
        return gender;
    }

    public int getSportHobby() {
        return sportHobby;
    }

    public int getAge() {
        return age;
    }

    public String getLiveStation() {
        return liveStation;
    }

    public int getOptions() {
        return options;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isAgreePrivacyAgreement() {
        return agreePrivacyAgreement;
    }

    @Override
    public String toString() {
        // Prints only nickname, name and city, so logging this object leaves out the other profile
        // fields, such as birthday, avatar and the privacy flag.
        return "GetUserInfoByUserIdResp{nickname='" + nickname + "', name='" + name + "', city='" + city + "'}";
    }
}
