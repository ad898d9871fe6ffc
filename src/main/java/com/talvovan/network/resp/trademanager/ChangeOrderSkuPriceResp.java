package com.talvovan.network.resp.trademanager;

/**
 * 修改订单商品价格结果
 */
public class ChangeOrderSkuPriceResp {
}
