/*
 * Builds an items.queryRoleOperateItem request that carries shop, org and item ids under security
 * type 8192.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.queryRoleOperateItem")
public class RoleOperateItemReq extends BaseRequest {
    public RoleOperateItemReq(ItemRoleParam itemRoleParam) {
        setSecurityType(8192);
        this.itemRoleParam = itemRoleParam;
    }

    ItemRoleParam itemRoleParam;
}
