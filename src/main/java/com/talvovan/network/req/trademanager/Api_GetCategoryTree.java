/*
 * Parameterless request for items.getCategoryTree. It is built with security type 0, where most
 * requests here use 8192.
 */
package com.talvovan.network.req.trademanager;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.getCategoryTree")
public class Api_GetCategoryTree extends BaseRequest {
    public Api_GetCategoryTree() {
        setSecurityType(0);
    }
}
