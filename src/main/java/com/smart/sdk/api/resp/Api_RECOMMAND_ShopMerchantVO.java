/*
 * Holds one display text and value pair used in the shop result's tag and type lists.
 */
package com.smart.sdk.api.resp;

public class Api_RECOMMAND_ShopMerchantVO {

    /**  show**/
    public String pText;
    /**  vlaue**/
    public String pValue;
}
