/*
 * One page of intention order match entries with total count, page number and page size.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_MkIntentionOrderMatchPageResult {
    public int totalCount;
    public int pageNo;
    public int pageSize;
    public List<Api_MARKET_MkIntentionOrderMatchVO> matchVOS;
}
