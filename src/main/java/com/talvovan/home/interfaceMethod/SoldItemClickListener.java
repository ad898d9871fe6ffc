/*
 * Receives actions on one order row of a sold list: opening the order, quoting on it, or ignoring
 * it with a reason.
 */
package com.talvovan.home.interfaceMethod;

import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

public interface SoldItemClickListener {
    void onOrderClick(Api_MARKET_MkIntentionOrderDetailResult detailResult);

    void onQuote(Api_MARKET_MkIntentionOrderDetailResult detailResult);

    void onIgnoreSubmit(Api_MARKET_MkIntentionOrderDetailResult detailResult, String reason);
}
