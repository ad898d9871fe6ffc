/*
 * Pairs a seller description with the bargain organisation id.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_MkBargainOrderDetailSellerVO {
    public String desc;
    public Long bargainOrgId;
}
