/*
 * Maps the buy and sell modes to an API type and a page type; the two codes are swapped between
 * the modes.
 */
package com.talvovan.network.req.market;

/**
 * DES: 买卖模式
 */


public enum BuySoldEnumMode {

    BUY_MODE(2, 1),//买入
    SOLD_MODE(1, 2);//卖出

    public int apiType;
    public int pageType;

    BuySoldEnumMode(int apiType, int pageType) {
        this.apiType = apiType;
        this.pageType = pageType;
    }
}
