/*
 * Holds the outcome of a verify-status call: a success flag, a token, and an error code with its
 * message. toString labels the output Api_USER_VerifyStatusResult, without the Resp suffix.
 */
package com.talvovan.module_face_auth.api.resp;

public class Api_USER_VerifyStatusResultResp {
    public boolean success;//是否成功调用成功
    public String token;//token
    public int errorCode;//错误码
    public String errorMsg;//错误信息

    @Override
    public String toString() {
        return "Api_USER_VerifyStatusResult{" +
            "success=" + success +
            ", token='" + token + '\'' +
            ", errorCode=" + errorCode +
            ", errorMsg='" + errorMsg + '\'' +
            '}';
    }
}
