/*
 * Plain data holder of four package-private long ids, with no methods.
 */
package com.smart.sdk.api.resp;

public class Api_ITEMS_ShopCustomerService {

    long id;
    long orgId;
    long shopId;
    long userId;
}
