/*
 * A single item property with an id, code, type, expression, text, value list, required flag,
 * sort, parent code and level. It can travel through an Android Parcel or through Java
 * serialization. The values are kept as a List but read and written as a string by getPValue and
 * setPValue.
 */
package com.talvovan.network.resp.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Api_MARKET_ItemPropertiesVO implements Parcelable, Serializable {
    public int pId;
    public String pCode;
    public int pType;
    public String pExpress;
    public String pTxt;
    public List<String> pValue = new ArrayList<>();
    public boolean isRequired;
    public int sort;
    public String parentCode;
    public int level;

    /**
     * Joins the values with commas. For example ["A","B"] builds "A,B," and returns "A,B". A null
     * or empty list returns "", and a null element shows up as "null".
     */
    public String getPValue() {
        if (pValue == null || pValue.size() <= 0) {
            return "";
        }
        String temp = "";
        for (int i = 0; i < pValue.size(); i++) {
            temp = temp + pValue.get(i) + ",";
        }
        // Drops the trailing comma. The list is non-empty here, so at least one comma exists.
        return temp.substring(0, temp.length() - 1);
    }

    /**
     * Inserts at index 0 instead of replacing, so calls pile up newest first. For example, setting
     * "old" then "new" makes getPValue return "new,old".
     */
    public void setPValue(String value) {
        if (pValue == null) {
            pValue = new ArrayList<>();
        }
        pValue.add(0, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pId);
        dest.writeString(this.pCode);
        dest.writeInt(this.pType);
        dest.writeString(this.pExpress);
        dest.writeString(this.pTxt);
        // A null list is written as null and comes back null from createStringArrayList.
        dest.writeStringList(this.pValue);
        // The boolean is sent as one byte, 1 or 0, and read back as "not zero".
        dest.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sort);
        dest.writeString(this.parentCode);
        dest.writeInt(this.level);
    }

    public Api_MARKET_ItemPropertiesVO() {
    }

    protected Api_MARKET_ItemPropertiesVO(Parcel in) {
        this.pId = in.readInt();
        this.pCode = in.readString();
        this.pType = in.readInt();
        this.pExpress = in.readString();
        this.pTxt = in.readString();
        this.pValue = in.createStringArrayList();
        this.isRequired = in.readByte() != 0;
        this.sort = in.readInt();
        this.parentCode = in.readString();
        this.level = in.readInt();
    }

    public static final Parcelable.Creator<Api_MARKET_ItemPropertiesVO> CREATOR = new Parcelable.Creator<Api_MARKET_ItemPropertiesVO>() {
        @Override
        public Api_MARKET_ItemPropertiesVO createFromParcel(Parcel source) {
            return new Api_MARKET_ItemPropertiesVO(source);
        }

        @Override
        public Api_MARKET_ItemPropertiesVO[] newArray(int size) {
            return new Api_MARKET_ItemPropertiesVO[size];
        }
    };
}
