/*
 * Request for organizationmanage.service.userChangeOrgAndShop with security type 8192. Its orgId
 * is set through the accessor, not the constructor.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 切换组织
 */
@Req(name = "organizationmanage.service.userChangeOrgAndShop")
public class ChangeOrgsReq extends BaseRequest {

    public ChangeOrgsReq(){
        setSecurityType(8192);
    }

    /**
     * Stays 0 until setOrgId is called.
     */
    private int orgId;

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }
}
