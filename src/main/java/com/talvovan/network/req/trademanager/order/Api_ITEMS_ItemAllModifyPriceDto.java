/*
 * Plain data holder for a batch price change. Its boxed fields stay null unless assigned, and
 * itemIds lists the target items.
 */
package com.talvovan.network.req.trademanager.order;

import java.util.List;

public class Api_ITEMS_ItemAllModifyPriceDto {
    public Integer tabType;
    public List<Long> itemIds;
    public Integer operateType;
    public Integer adjustPriceType;
    public Long price;
    public Long orgId;
}
