/*
 * Package-private fields, with no accessors, for one element of a share's cart list.
 */
package com.talvovan.network.req.activitycenter;

public class Api_ACTIVITYCENTER_UserShareCartContent {

    long shopId;
    String title;
    long itemId;
    long skuId;
    long sellerId;
    long amount;
    String itemType;
}
