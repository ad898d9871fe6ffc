/*
 * Plain data holder for a shop with package-private fields, including lists of customer-service
 * and merchant-service entries; it has no methods of its own.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_ITEMS_ShopVO {

    long id;
    String shopName;
    String description;
    String pic;
    String logo;

    List<Api_ITEMS_ShopCustomerService> customerService;

    List<Api_ITEMS_ShopMerchantService> deliveryType;
    List<Api_ITEMS_ShopMerchantService> invoiceType;
    List<Api_ITEMS_ShopMerchantService> serviceTag;

    int invoiceCycle;
    int invoiceDay;
    int invoiceTrigger;
    boolean isOpen;
    int type;

}
