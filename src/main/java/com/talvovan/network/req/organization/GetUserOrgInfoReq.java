/*
 * Request tagged organization.getUserOrgInfo that carries an int identity type; the constructor
 * sets security type 8192 and stores that value.
 */
package com.talvovan.network.req.organization;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 获取当前用户所在企业的身份信息
 */
@Req(name = "organization.getUserOrgInfo")
public class GetUserOrgInfoReq extends BaseRequest {

    private int orgIdentityType;

    public GetUserOrgInfoReq(int orgIdentityType) {
        setSecurityType(8192);
        this.orgIdentityType = orgIdentityType;
    }

}
