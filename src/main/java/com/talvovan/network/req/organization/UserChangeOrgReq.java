/*
 * Request tagged organization.userChangeOrg that carries one org id, stored by the constructor
 * along with security type 8192.
 */
package com.talvovan.network.req.organization;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "organization.userChangeOrg")
public class UserChangeOrgReq extends BaseRequest {
    private long orgId;
    public UserChangeOrgReq(long orgId){
     this.orgId=orgId;
        setSecurityType(8192);
    }
}
