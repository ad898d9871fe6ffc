/*
 * One page of bargain orders for the list screen. It carries paging counts, the orders themselves,
 * and one shared object of filter value lists.
 */
package com.talvovan.network.resp.market;

import java.util.List;

//成交中首页列表查询
public class Api_MARKET_MkBargainOrderPageEsResult {
    public int totalCount;
    public int pageNo;
    public int pageSize;
    public List<Api_MARKET_MkBargainOrderEsVO> mkBargainOrderOfMyVOS;
    public Api_MARKET_MkBargainOrderDetailAttachEsVO attachEsVO;
}
