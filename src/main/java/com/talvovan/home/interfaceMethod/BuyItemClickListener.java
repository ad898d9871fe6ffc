/*
 * Receives actions on one order row of a buy list: adding it to the cart with its adapter
 * position, cancelling that, ignoring it with a reason, or clicking it.
 */
package com.talvovan.home.interfaceMethod;

import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

public interface BuyItemClickListener {
    void add2Cart(Api_MARKET_MkIntentionOrderDetailResult detailResult, int adapterPosition);

    void onCancelAdd2Cart(Api_MARKET_MkIntentionOrderDetailResult detailResult);

    void onIgnoreSubmit(Api_MARKET_MkIntentionOrderDetailResult detailResult, String reason);

    void onOrderClick(Api_MARKET_MkIntentionOrderDetailResult detailResult);
}
