/*
 * Order detail data that implements Android Parcelable so it can pass between components.
 * writeToParcel, readFromParcel and the Parcel constructor must all use the same field order: id,
 * category, material, mill, specification. If a field is added or reordered in one of them and not
 * the others, the values are read back into the wrong fields. CREATOR is what Android uses to
 * rebuild instances.
 */
package com.talvovan.network.resp.market;

import android.os.Parcel;
import android.os.Parcelable;

public class Api_MARKET_HistoryOrderDetailResult implements Parcelable {


    public Long orderDetailId;//数据库id
    public String categoryAlias;//品类
    public String material;//材质
    public String steelMill;//钢铁厂
    public String specification;//规格型号


    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue is used for the boxed id so that a null id survives the round trip; the string
     * writes accept null too.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.orderDetailId);
        parcel.writeString(this.categoryAlias);
        parcel.writeString(this.material);
        parcel.writeString(this.steelMill);
        parcel.writeString(this.specification);
    }


    /**
     * Refills an existing instance in the same order as writeToParcel; it matches the Parcel
     * constructor step for step.
     */
    public void readFromParcel(Parcel source) {
        this.orderDetailId = (Long) source.readValue(Long.class.getClassLoader());
        this.categoryAlias = source.readString();
        this.material = source.readString();
        this.steelMill = source.readString();
        this.specification = source.readString();
    }

    public Api_MARKET_HistoryOrderDetailResult() {
    }

    /**
     * Called by CREATOR; the reads must mirror writeToParcel's writes in the same order.
     */
    protected Api_MARKET_HistoryOrderDetailResult(Parcel in) {
        this.orderDetailId = (Long) in.readValue(Long.class.getClassLoader());
        this.categoryAlias = in.readString();
        this.material = in.readString();
        this.steelMill = in.readString();
        this.specification = in.readString();
    }

    /**
     * Android looks up this static field by name to create instances and arrays when reading a
     * parcel.
     */
    public static final Parcelable.Creator<Api_MARKET_HistoryOrderDetailResult> CREATOR = new Parcelable.Creator<Api_MARKET_HistoryOrderDetailResult>() {
        @Override
        public Api_MARKET_HistoryOrderDetailResult createFromParcel(Parcel source) {
            return new Api_MARKET_HistoryOrderDetailResult(source);
        }

        @Override
        public Api_MARKET_HistoryOrderDetailResult[] newArray(int size) {
            return new Api_MARKET_HistoryOrderDetailResult[size];
        }
    };
}
