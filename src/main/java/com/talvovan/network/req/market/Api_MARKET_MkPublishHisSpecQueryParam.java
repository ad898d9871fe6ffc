/*
 * Query by intention order type, category, category alias and material; all nullable.
 */
package com.talvovan.network.req.market;

public class Api_MARKET_MkPublishHisSpecQueryParam {
    public Integer mkIntentionOrderType;
    public Long categoryId;
    public Long categoryAliasId;
    public String material;
}
