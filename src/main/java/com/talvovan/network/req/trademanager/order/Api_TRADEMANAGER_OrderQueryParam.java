/*
 * Search criteria for orders: a query word and an int date value, both assigned by the only
 * constructor.
 */
package com.talvovan.network.req.trademanager.order;

public class Api_TRADEMANAGER_OrderQueryParam {
    public String queryWord;
    public int queryDate;

    public Api_TRADEMANAGER_OrderQueryParam(String queryWord, int queryDate) {
        this.queryWord = queryWord;
        this.queryDate = queryDate;
    }
}
