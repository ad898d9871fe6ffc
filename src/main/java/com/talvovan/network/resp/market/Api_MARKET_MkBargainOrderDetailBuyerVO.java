/*
 * Wraps a list of buyer detail entries and holds nothing else.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_MkBargainOrderDetailBuyerVO {
    public List<Api_MARKET_MkBargainOrderDetailBuyerDetailVO> buyerDetailVOS;
}
