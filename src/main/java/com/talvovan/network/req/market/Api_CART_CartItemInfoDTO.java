/*
 * Quantity and weight unit strings for a cart entry, both null by default.
 */
package com.talvovan.network.req.market;

public class Api_CART_CartItemInfoDTO  {
    public String quantityUnit ;
    public String weightUnit ;

}
