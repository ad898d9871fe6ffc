/*
 * Groups item ids with an org id, a price and operate, adjust-price and tab types; every field
 * starts null.
 */
package com.talvovan.network.req.items;

import java.util.List;

public class Api_ITEMS_ItemAllModifyPriceDto {

    List<Long> itemIds;
    Long orgId;
    Long price;
    Integer operateType;

    Integer adjustPriceType;
    Integer tabType;
}
