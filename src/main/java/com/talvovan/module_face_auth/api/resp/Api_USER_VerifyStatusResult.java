/*
 * Carries a face-verification result across components as a Parcelable. It writes the inherited
 * success flag, token, error code and message, and reads them back in the same order.
 */
package com.talvovan.module_face_auth.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 人脸核验结果，随人脸登录结果一起传递
 */
public class Api_USER_VerifyStatusResult extends Api_USER_VerifyStatusResultResp implements Parcelable {

    public Api_USER_VerifyStatusResult() {
    }

    protected Api_USER_VerifyStatusResult(Parcel in) {
        // The fields must be read in exactly the order writeToParcel writes them. The boolean
        // travels as a byte, where nonzero means true.
        success = in.readByte() != 0;
        token = in.readString();
        errorCode = in.readInt();
        errorMsg = in.readString();
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(token);
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this to rebuild instances and arrays of them from a parcel.
     */
    public static final Creator<Api_USER_VerifyStatusResult> CREATOR = new Creator<Api_USER_VerifyStatusResult>() {
        @Override
        public Api_USER_VerifyStatusResult createFromParcel(Parcel in) {
            return new Api_USER_VerifyStatusResult(in);
        }

        @Override
        public Api_USER_VerifyStatusResult[] newArray(int size) {
            return new Api_USER_VerifyStatusResult[size];
        }
    };
}
