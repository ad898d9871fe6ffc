/*
 * Carries one long category code for snscenter.common.removeSubscribeRelation with security type
 * 8192, whereas AddSubscribeRelationsReq takes a list.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "snscenter.common.removeSubscribeRelation")
public class RemoveSubscribeRelationReq extends BaseRequest {

    long categoryCode;

    public RemoveSubscribeRelationReq(long categoryCode) {
        setSecurityType(8192);
        this.categoryCode = categoryCode;
    }
}
