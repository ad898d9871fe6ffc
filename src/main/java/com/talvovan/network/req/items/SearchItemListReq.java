/*
 * Parameterless items.searchItemList request; with security 0 the user token is never attached.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.searchItemList")
public class SearchItemListReq extends BaseRequest {

    public SearchItemListReq() {
        setSecurityType(0);
    }
}
