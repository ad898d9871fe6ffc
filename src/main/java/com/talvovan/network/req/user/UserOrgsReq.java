/*
 * Request for organization.getUserOrgInfo with security type 8192. Its one parameter is supplied
 * through the setter after construction.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 获取用户信息及组织列表
 */
@Req(name = "organization.getUserOrgInfo")
public class UserOrgsReq extends BaseRequest {

    public UserOrgsReq(){
        setSecurityType(8192);
    }

    /**
     * Defaults to 0 unless setOrgIdentityType is called.
     */
    private int orgIdentityType;

    public int getOrgIdentityType() {
        return orgIdentityType;
    }

    public void setOrgIdentityType(int orgIdentityType) {
        this.orgIdentityType = orgIdentityType;
    }
}
