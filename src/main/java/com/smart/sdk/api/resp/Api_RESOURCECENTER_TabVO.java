/*
 * Holds one tab's name, template id, custom type and category, and lets Android pass it between
 * components as a Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the
 * same field order. That shared order is what lets CREATOR rebuild an equal object.
 */
package com.smart.sdk.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class Api_RESOURCECENTER_TabVO implements Parcelable {

	public static final Parcelable.Creator<Api_RESOURCECENTER_TabVO> CREATOR = new Parcelable.Creator<Api_RESOURCECENTER_TabVO>() {
		@Override
		public Api_RESOURCECENTER_TabVO createFromParcel(Parcel source) {
			return new Api_RESOURCECENTER_TabVO(source);
		}

		@Override
		public Api_RESOURCECENTER_TabVO[] newArray(int size) {
			return new Api_RESOURCECENTER_TabVO[size];
		}
	};

    public String name;

    public long templateId;

    public int customType;

    public String categoryName;

    public long categoryId;

    /**
     * 测试数据
     */
    public static Api_RESOURCECENTER_TabVO testObj() {
        // Only name is set to a non-default value; customType stays 0 and categoryName stays null.
        Api_RESOURCECENTER_TabVO beanObj = new Api_RESOURCECENTER_TabVO();
        beanObj.categoryId = 0;
        beanObj.templateId = 0;
        beanObj.name = "测试首页";
        return beanObj;
    }

    @Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeString(this.name);
		dest.writeLong(this.templateId);
		dest.writeInt(this.customType);
		dest.writeString(this.categoryName);
		dest.writeLong(this.categoryId);
	}

	/**
	 * Overwrites all five fields from the parcel's current position, in write order.
	 */
	public void readFromParcel(Parcel src) {
		this.name = src.readString();
		this.templateId = src.readLong();
		this.customType = src.readInt();
		this.categoryName = src.readString();
		this.categoryId = src.readLong();
	}

	public Api_RESOURCECENTER_TabVO() {
	}

	protected Api_RESOURCECENTER_TabVO(Parcel in) {
		this.name = in.readString();
		this.templateId = in.readLong();
		this.customType = in.readInt();
		this.categoryName = in.readString();
		this.categoryId = in.readLong();
	}

	@Override
	public int describeContents() {
		// Zero flags that the parceled content holds no file descriptors.
		return 0;
	}
}//type end
