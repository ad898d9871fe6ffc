/*
 * Carries a list of category codes for snscenter.common.addSubscribeRelations with security type
 * 8192.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.List;

@Req(name = "snscenter.common.addSubscribeRelations")
public class AddSubscribeRelationsReq extends BaseRequest {

    List<Long> categoryCodes;

    public AddSubscribeRelationsReq(List<Long> categoryCodes) {
        setSecurityType(8192);
        // The list reference is kept as given, not copied.
        this.categoryCodes = categoryCodes;
    }
}
