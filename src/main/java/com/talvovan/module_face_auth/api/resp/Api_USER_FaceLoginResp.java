/*
 * Carries the result of a face login and lets it pass between Android components as a Parcelable.
 * A parcel is read back in sequence, so writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same types. A new field has to go at the same position in
 * both methods. CREATOR is the entry point the platform uses to rebuild instances from a parcel.
 */
package com.talvovan.module_face_auth.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class Api_USER_FaceLoginResp implements Parcelable {
    public String token;
    public long expire;
    public long uid;
    public long lockTime;
    public String mobile;
    public String openid;
    public long userId;
    public int nextLoginType;//登录方式
    public String nextVerifyCode;//登陆的验证码
    public Api_USER_VerifyStatusResult verifyStatusResult;

    /**
     * Reads the fields in the exact order writeToParcel wrote them; if one read is out of step,
     * every read after it is shifted.
     */
    public Api_USER_FaceLoginResp(Parcel in) {
        token = in.readString();
        expire = in.readLong();
        uid = in.readLong();
        lockTime = in.readLong();
        mobile = in.readString();
        openid = in.readString();
        userId = in.readLong();
        nextLoginType = in.readInt();
        nextVerifyCode = in.readString();
        // Uses the nested type's class loader so its Parcelable class can be resolved; a null that
        // writeParcelable wrote comes back as null.
        verifyStatusResult = in.readParcelable(Api_USER_VerifyStatusResult.class.getClassLoader());
    }

    public static final Creator<Api_USER_FaceLoginResp> CREATOR = new Creator<Api_USER_FaceLoginResp>() {
        @Override
        public Api_USER_FaceLoginResp createFromParcel(Parcel in) {
            return new Api_USER_FaceLoginResp(in);
        }

        @Override
        public Api_USER_FaceLoginResp[] newArray(int size) {
            return new Api_USER_FaceLoginResp[size];
        }
    };

    @Override
    public String toString() {
        return "Api_USER_FaceLoginResp{" +
            "token='" + token + '\'' +
            ", expire=" + expire +
            ", uid=" + uid +
            ", lockTime=" + lockTime +
            ", mobile='" + mobile + '\'' +
            ", openid='" + openid + '\'' +
            ", userId=" + userId +
            ", nextLoginType=" + nextLoginType +
            ", nextVerifyCode='" + nextVerifyCode + '\'' +
            ", verifyStatusResult=" + (verifyStatusResult != null ? verifyStatusResult.toString() : "null") +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeLong(this.expire);
        dest.writeLong(this.uid);
        dest.writeLong(this.lockTime);
        dest.writeString(this.mobile);
        dest.writeString(this.openid);
        dest.writeLong(this.userId);
        dest.writeInt(this.nextLoginType);
        dest.writeString(this.nextVerifyCode);
        // Passes the same flags on, so the nested result is written under the same conditions as
        // this object.
        dest.writeParcelable(this.verifyStatusResult, flags);
    }

    /**
     * No-arg constructor leaves every field at its default (null, 0 or 0L) so the object can be
     * filled in directly.
     */
    public Api_USER_FaceLoginResp() {
    }
}
