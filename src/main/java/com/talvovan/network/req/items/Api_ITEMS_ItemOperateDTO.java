/*
 * Single-item counterpart of Api_ITEMS_ItemBatchOperateQuery, with one itemId instead of a list.
 */
package com.talvovan.network.req.items;

public class Api_ITEMS_ItemOperateDTO {

    long itemId;
    int operate;
    long orgId;
}
