/*
 * Holds the list of identified item entries returned by the server. Each entry is an Android
 * Parcelable, so it can be passed between components. Only quantity, unit, price, the category ids
 * and names, the property list, the title and the alias id go through the parcel. The display
 * flags, valuation lists, order amount, warehouse list and multi-quantity object keep their
 * initial values on the receiving side. writeToParcel, readFromParcel and the Parcel constructor
 * must keep the same field order, or every later read is shifted.
 */
package com.talvovan.network.resp.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 识品返回对象
 */
public class Api_MARKET_ItemInformationIdentifyResult_Resp {
    public ArrayList<Api_MARKET_ItemInformationIdentifyVO> itemInformationList;

    public static class Api_MARKET_ItemInformationIdentifyVO implements Parcelable {
        //是否为空第一条数据
        public boolean isEmptyFirstData = false;
        public boolean mustDataAllRight = true;
        public String quantity;
        /**
         * Starts as "吨" but is replaced by whatever was parcelled, which can be null.
         */
        public String unit = "吨";
        /**
         * Sent with writeSerializable because Parcel has no BigDecimal writer of its own.
         */
        public BigDecimal price;
        public long categoryId;
        public String categoryName = "";
        public long thirdCategoryId;
        public String thirdCategoryName;
        public boolean showTolerance = true;
        public boolean showSurface = true;
        public List<Api_MARKET_ItemPropertiesVO> itemProperties;
        public String title;

        /**
         * These two lists start empty and are never parcelled, so a parcelled copy has empty lists
         * again.
         */
        public List<String> valuationWays = new ArrayList<>();
        public List<String> valuationWayDescs = new ArrayList<>();

        //计价方式
        public Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_OrderAmountVO orderAmountVO = new Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_OrderAmountVO();

        //仓库
        public List<Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_WareHouseVO> wareHouseVOS = new ArrayList<>();

        /**
         * Starts as a fresh instance rather than null. It is not parcelled, so a copy built from a
         * Parcel gets a new empty one.
         */
        public Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MultiQuantityVO multiQuantityVO = new Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MultiQuantityVO();

        public long categoryAliasId;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is quantity, unit, price, categoryId, categoryName, thirdCategoryId,
            // thirdCategoryName, itemProperties, title, categoryAliasId, and both readers follow
            // it.
            dest.writeString(this.quantity);
            dest.writeString(this.unit);
            dest.writeSerializable(this.price);
            dest.writeLong(this.categoryId);
            dest.writeString(this.categoryName);
            dest.writeLong(this.thirdCategoryId);
            dest.writeString(this.thirdCategoryName);
            // Each element is written as a Parcelable value. A null list is read back as an empty
            // list, not null.
            dest.writeList(this.itemProperties);
            dest.writeString(this.title);
            dest.writeLong(this.categoryAliasId);
        }

        /**
         * Refills an existing object in place, in the same order as the Parcel constructor. Fields
         * that are not parcelled keep their current values.
         */
        public void readFromParcel(Parcel source) {
            this.quantity = source.readString();
            this.unit = source.readString();
            this.price = (BigDecimal) source.readSerializable();
            this.categoryId = source.readLong();
            this.categoryName = source.readString();
            this.thirdCategoryId = source.readLong();
            this.thirdCategoryName = source.readString();
            // A new list is needed first because readList appends into the list it is given.
            this.itemProperties = new ArrayList<Api_MARKET_ItemPropertiesVO>();
            source.readList(this.itemProperties, Api_MARKET_ItemPropertiesVO.class.getClassLoader());
            this.title = source.readString();
            this.categoryAliasId = source.readLong();
        }

        public Api_MARKET_ItemInformationIdentifyVO() {
        }

        /**
         * Used by CREATOR to rebuild an entry. It repeats the readFromParcel steps field for
         * field.
         */
        protected Api_MARKET_ItemInformationIdentifyVO(Parcel in) {
            this.quantity = in.readString();
            this.unit = in.readString();
            this.price = (BigDecimal) in.readSerializable();
            this.categoryId = in.readLong();
            this.categoryName = in.readString();
            this.thirdCategoryId = in.readLong();
            this.thirdCategoryName = in.readString();
            this.itemProperties = new ArrayList<Api_MARKET_ItemPropertiesVO>();
            in.readList(this.itemProperties, Api_MARKET_ItemPropertiesVO.class.getClassLoader());
            this.title = in.readString();
            this.categoryAliasId = in.readLong();
        }

        public static final Parcelable.Creator<Api_MARKET_ItemInformationIdentifyVO> CREATOR = new Parcelable.Creator<Api_MARKET_ItemInformationIdentifyVO>() {
            @Override
            public Api_MARKET_ItemInformationIdentifyVO createFromParcel(Parcel source) {
                return new Api_MARKET_ItemInformationIdentifyVO(source);
            }

            @Override
            public Api_MARKET_ItemInformationIdentifyVO[] newArray(int size) {
                return new Api_MARKET_ItemInformationIdentifyVO[size];
            }
        };
    }

}
