/*
 * Pairs a list of item ids with one operate code and one org id.
 */
package com.talvovan.network.req.items;

import java.util.List;

public class Api_ITEMS_ItemBatchOperateQuery {

    List<Long> itemIdList;
    int operate;
    long orgId;
}
