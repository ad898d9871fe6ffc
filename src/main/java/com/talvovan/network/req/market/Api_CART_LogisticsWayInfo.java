/*
 * Declares an empty cart type with no fields or behavior.
 */
package com.talvovan.network.req.market;

public class Api_CART_LogisticsWayInfo {

}
