/*
 * Carries only a nullable intention order type.
 */
package com.talvovan.network.req.market;

public class Api_MARKET_MkIntentionOrderQueryParamOfHomePage {
    public Integer type;
}
