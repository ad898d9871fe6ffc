/*
 * Home-page order counts, where the first is a nullable Long and the other three are primitive
 * ints that default to 0.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp {
    /**
     * 待确定意向
     */
    public Long inProgressQuantity;

    /**
     * 待报价
     */
    public int bargainOrderToBeConfirmedQuantity;

    /**
     * 待通知
     */
    public int noticeQuantity;

    /**
     * 待确定量
     */
    public int detailToBeConfirmedQuantity;
}
