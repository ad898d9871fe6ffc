/*
 * Plain data holder of two package-private strings, with no methods.
 */
package com.smart.sdk.api.resp;

public class Api_ITEMS_ShopMerchantService {

    String pValue;
    String pText;
}
