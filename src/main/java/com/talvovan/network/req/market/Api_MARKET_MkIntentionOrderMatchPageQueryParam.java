/*
 * Paging query by intention order type; all fields are 0 or false by default.
 */
package com.talvovan.network.req.market;

public class Api_MARKET_MkIntentionOrderMatchPageQueryParam {

    public int pageNo;
    public int pageSize;
    public boolean paging;
    public int type;
}
