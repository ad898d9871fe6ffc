/*
 * One saved counting result, with public fields that the adapters read directly and matching
 * getters and setters. It is Parcelable so a list of entries can travel in an Intent extra to the
 * gallery screen. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because Parcel data carries no field names.
 */
package com.talvovan.module_count_rebar.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class Api_RESOURCECENTER_ReberResultDto implements Parcelable {
    /**
     * 主键
     */
    public long id;
    /**
     * 用户id
     */
    public long userId;
    /**
     * 手机号
     */
    public long mobile;
    /**
     * 原图片
     */
    public String sourceImg;
    /**
     * 处理后的图片
     */
    public String dealImg;
    /**
     * 状态
     */
    public byte status;
    /**
     * 钢筋数量
     */
    public int rebarCount;
    /**
     * 拍照时间
     */
    public long takeTime;
    /**
     * 创建时间
     */
    public String gmtCreated;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 纬度
     */
    public String latitude;
    /**
     * 地址信息
     */
    public String addrs;
    /**
     * 手机系统的创建时间
     */
    public String gmtCreatedStamp;

    /**
     * Package-private, so code outside this package reads it through getTodayState; the adapters
     * compare it only against 1.
     */
    int todayState;

    /**
     * Display code shows 2 as "根钢管" and any other value as "根钢筋".
     */
    public int rebarType;

    /**
     * The accessors mirror the public fields one for one, with no checks or conversions.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getMobile() {
        return mobile;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public String getDealImg() {
        return dealImg;
    }

    public void setDealImg(String dealImg) {
        this.dealImg = dealImg;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public int getRebarCount() {
        return rebarCount;
    }

    public void setRebarCount(int rebarCount) {
        this.rebarCount = rebarCount;
    }

    public long getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddrs() {
        return addrs;
    }

    public void setAddrs(String addrs) {
        this.addrs = addrs;
    }

    public String getGmtCreatedStamp() {
        return gmtCreatedStamp;
    }

    public void setGmtCreatedStamp(String gmtCreatedStamp) {
        this.gmtCreatedStamp = gmtCreatedStamp;
    }

    public int getTodayState() {
        return todayState;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }

    public int getRebarType() {
        return rebarType;
    }

    public void setRebarType(int rebarType) {
        this.rebarType = rebarType;
    }

    /**
     * Lists all fifteen fields, including the package-private todayState.
     */
    @Override
    public String toString() {
        return "Api_RESOURCECENTER_ReberResultDto{" +
                "id=" + id +
                ", userId=" + userId +
                ", mobile=" + mobile +
                ", sourceImg='" + sourceImg + '\'' +
                ", dealImg='" + dealImg + '\'' +
                ", status=" + status +
                ", rebarCount=" + rebarCount +
                ", takeTime=" + takeTime +
                ", gmtCreated='" + gmtCreated + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", addrs='" + addrs + '\'' +
                ", gmtCreatedStamp='" + gmtCreatedStamp + '\'' +
                ", todayState=" + todayState +
                ", rebarType=" + rebarType +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order sets the parcel layout: three longs, two strings, a byte, an int, a
        // long, five strings, then two ints; a new field must go in at the same spot here and in
        // the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeLong(this.mobile);
        dest.writeString(this.sourceImg);
        dest.writeString(this.dealImg);
        dest.writeByte(this.status);
        dest.writeInt(this.rebarCount);
        dest.writeLong(this.takeTime);
        dest.writeString(this.gmtCreated);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.addrs);
        dest.writeString(this.gmtCreatedStamp);
        dest.writeInt(this.todayState);
        dest.writeInt(this.rebarType);
    }

    /**
     * No-arg constructor for building an entry field by field.
     */
    public Api_RESOURCECENTER_ReberResultDto() {
    }

    /**
     * Reads back in exactly the write order; one mismatch would shift every field after it.
     */
    protected Api_RESOURCECENTER_ReberResultDto(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.mobile = in.readLong();
        this.sourceImg = in.readString();
        this.dealImg = in.readString();
        this.status = in.readByte();
        this.rebarCount = in.readInt();
        this.takeTime = in.readLong();
        this.gmtCreated = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.addrs = in.readString();
        this.gmtCreatedStamp = in.readString();
        this.todayState = in.readInt();
        this.rebarType = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild entries, for example when the gallery reads
     * the parcelable list extra.
     */
    public static final Parcelable.Creator<Api_RESOURCECENTER_ReberResultDto> CREATOR = new Parcelable.Creator<Api_RESOURCECENTER_ReberResultDto>() {
        @Override
        public Api_RESOURCECENTER_ReberResultDto createFromParcel(Parcel source) {
            return new Api_RESOURCECENTER_ReberResultDto(source);
        }

        @Override
        public Api_RESOURCECENTER_ReberResultDto[] newArray(int size) {
            return new Api_RESOURCECENTER_ReberResultDto[size];
        }
    };
}
