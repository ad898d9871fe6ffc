/*
 * Holds the result of a verify-token lookup, which adds the identity number and the name to the
 * success flag, error details and token; the fields are public and read directly, and toString
 * lists all six.
 */
package com.talvovan.module_face_auth.api.resp;

public class Api_USER_VerifyTokenResultResp {
    public boolean success;//是否成功调用成功
    public String errorMsg;//错误信息
    public int errorCode;//错误码
    public String token;//token
    public String idNum;//idNum
    public String name;//name

    @Override
    public String toString() {
        return "Api_USER_VerifyTokenResultResp{" +
            "success=" + success +
            ", errorMsg='" + errorMsg + '\'' +
            ", errorCode=" + errorCode +
            ", token='" + token + '\'' +
            ", idNum='" + idNum + '\'' +
            ", name='" + name + '\'' +
            '}';
    }
}
