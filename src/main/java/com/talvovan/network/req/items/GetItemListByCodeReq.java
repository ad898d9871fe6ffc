/*
 * Parameterless items.getItemListByCode request at security 0, so only the common parameters, _mt
 * and any device token are signed.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.getItemListByCode")
public class GetItemListByCodeReq extends BaseRequest {

    public GetItemListByCodeReq() {
        setSecurityType(0);
    }
}
