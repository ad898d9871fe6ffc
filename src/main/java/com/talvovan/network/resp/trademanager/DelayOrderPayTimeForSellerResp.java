package com.talvovan.network.resp.trademanager;

/**
 * 推迟订单支付时间结果
 */
public class DelayOrderPayTimeForSellerResp {
}
