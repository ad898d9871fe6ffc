/*
 * Paging query by order type; every field starts at 0 or false.
 */
package com.talvovan.network.req.market;

public class Api_MARKET_MatchRecordQueryParam {
    public int orderType;
    public int pageNo;
    public int pageSize;
    public boolean paging;
}
