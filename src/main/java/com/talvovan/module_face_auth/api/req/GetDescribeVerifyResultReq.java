/*
 * Request for the user.getDescribeVerifyResult call that carries a transaction ID and a verify
 * token; the constructor sets security type 0 before storing both.
 */
package com.talvovan.module_face_auth.api.req;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "user.getDescribeVerifyResult")
public class GetDescribeVerifyResultReq extends BaseRequest {

    String bizId;//交易ID
    String verifyToken;

    public GetDescribeVerifyResultReq( String bizId, String verifyToken) {
        setSecurityType(0);
        this.bizId = bizId;
        this.verifyToken=verifyToken;
    }
}
