/*
 * Groups shop identity, hours and status in package-private fields, with no JSON methods.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_ShopInfo {
    long shopId;

    String shopName;

    String shopLogo;

    String shopDesc;

    String shopOpenTime;

    String shopCloseTime;

    int shopStatus;
}
