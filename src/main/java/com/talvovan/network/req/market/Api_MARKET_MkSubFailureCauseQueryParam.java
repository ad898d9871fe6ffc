/*
 * Carries only a nullable operate type.
 */
package com.talvovan.network.req.market;

public class Api_MARKET_MkSubFailureCauseQueryParam {
    public Integer operateType;
}
