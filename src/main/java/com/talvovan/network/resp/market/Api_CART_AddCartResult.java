/*
 * Holds the list of item and cart id pairs returned by an add-to-cart call.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_CART_AddCartResult {

    public List<Api_CART_AddCartVO> cartVOList;
}
