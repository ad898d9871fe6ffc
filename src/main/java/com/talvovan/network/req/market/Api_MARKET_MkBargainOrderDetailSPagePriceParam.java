/*
 * Carries only a list of bargain order detail ids, null until set.
 */
package com.talvovan.network.req.market;

import java.util.List;

public class Api_MARKET_MkBargainOrderDetailSPagePriceParam {
    public List<Long> mkBargainOrderDetailIdList;
}
