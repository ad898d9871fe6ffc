/*
 * A parameterless shop.adminGetCurrentShop request whose constructor only sets security type 8192.
 */
package com.talvovan.network.req.shop;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "shop.adminGetCurrentShop")
public class AdminGetCurrentShopReq extends BaseRequest {
    public AdminGetCurrentShopReq() {
        setSecurityType(8192);
    }
}
