/*
 * Category property value that can travel by Java serialization and also as a Parcelable between
 * Android components. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them: long, String, String, long, long. Changing one side without the other shifts every
 * later field.
 */
package com.talvovan.network.resp.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 类目属性值（钢厂、材质、规格 ...）
 */
public class Api_ITEMS_PropertyValueDataVO implements Serializable, Parcelable, com.talvovan.network.resp.wh.FactSurfStoreAdapter {
    public Long id;
    public String propValue;
    public String propCode;
    public long leafCategoryId;
    public long parentId;

    public Api_ITEMS_PropertyValueDataVO() {
    }

    protected Api_ITEMS_PropertyValueDataVO(Parcel in) {
        id = in.readLong();
        propValue = in.readString();
        propCode = in.readString();
        leafCategoryId = in.readLong();
        parentId = in.readLong();
    }

    public Long getId() {
        return id;
    }

    public String getPropValue() {
        return propValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as 0 and comes back as Long 0, not null, after a round trip.
        dest.writeLong(id == null ? 0 : id);
        dest.writeString(propValue);
        dest.writeString(propCode);
        dest.writeLong(leafCategoryId);
        dest.writeLong(parentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds the Parcelable factory through this static field named CREATOR.
     */
    public static final Creator<Api_ITEMS_PropertyValueDataVO> CREATOR = new Creator<Api_ITEMS_PropertyValueDataVO>() {
        @Override
        public Api_ITEMS_PropertyValueDataVO createFromParcel(Parcel in) {
            return new Api_ITEMS_PropertyValueDataVO(in);
        }

        @Override
        public Api_ITEMS_PropertyValueDataVO[] newArray(int size) {
            return new Api_ITEMS_PropertyValueDataVO[size];
        }
    };
}
