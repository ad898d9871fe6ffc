/*
 * Page header data: the intention order id and two seller counts. Both counts are boxed Integers
 * and can be null.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_MkBargainOrderDetailSPageHeaderResult {
    public Long mkIntentionOrderId;
    public Integer noticeQuantity; //未报价卖家数量展示
    public Integer quotationSellerQuantity; //报价卖家数量展示
}
