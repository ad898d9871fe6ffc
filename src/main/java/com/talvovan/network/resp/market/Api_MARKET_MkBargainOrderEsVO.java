/*
 * One bargain order in a list, with its id, intention order id, organisation id, creation time and
 * detail rows.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_MkBargainOrderEsVO {
    public Long mkBargainOrderId;
    public Long mkIntentionOrderId;
    public Long orgId;
    public Long gmtCreated;
    public List<Api_MARKET_MkBargainOrderDetailEsVO> bargainOrderDetailList;
}
