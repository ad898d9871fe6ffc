/*
 * Data holder for a batch item operation. All its fields are primitives, so any unset field reads
 * as zero.
 */
package com.talvovan.network.req.trademanager.order;

public class Api_ITEMS_ItemAllOperateDto {
    public int tabType;
    public long orgId;
    public int operate;
}
