/*
 * Request for the user.getDescribeVerifyTokenAndIdCard call that carries a transaction ID and a
 * verify code; unlike the verify-result request, its constructor sets security type 256.
 */
package com.talvovan.module_face_auth.api.req;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "user.getDescribeVerifyTokenAndIdCard")
public class GetDescribeVerifyTokenAndIdCard extends BaseRequest {

    String bizId;//交易ID
    String verifyCode;

    public GetDescribeVerifyTokenAndIdCard( String bizId, String verifyCode) {
        setSecurityType(256);
        this.bizId = bizId;
        this.verifyCode=verifyCode;
    }
}
