/*
 * Request for the user.loginByFaceVerify call that sends the transaction ID, verify token and
 * verify code together; the constructor sets security type 256, the same value the
 * token-and-ID-card request uses.
 */
package com.talvovan.module_face_auth.api.req;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 人脸闪登登陆
 */
@Req(name = "user.loginByFaceVerify")
public class LoginByFaceVerifyReq extends BaseRequest {

    String bizId;//交易ID
    String verifyToken;
    String verifyCode;

    public LoginByFaceVerifyReq( String bizId, String verifyToken,String verifyCode) {
        setSecurityType(256);
        this.bizId = bizId;
        this.verifyToken = verifyToken;
        this.verifyCode = verifyCode;
    }
}
