/*
 * Pairs an item id with its cart id, both held as strings.
 */
package com.talvovan.network.resp.market;

public class Api_CART_AddCartVO {

    public String itemId;
    public String cartId;
}
