/*
 * Shop, org and item ids for RoleOperateItemReq; each defaults to 0.
 */
package com.talvovan.network.req.items;

public class ItemRoleParam {
    public long shopId;
    public long orgId;
    public long itemId;
}
