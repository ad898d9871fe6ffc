/*
 * One buyer detail entry, linking an intention detail id to a title.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_MkBargainOrderDetailBuyerDetailVO {
    public Long mkIntentionDetailId;
    public String title;
}
