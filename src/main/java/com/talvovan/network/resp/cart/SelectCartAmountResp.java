package com.talvovan.network.resp.cart;

/**
 * 购物车商品数量
 */
public class SelectCartAmountResp {
}
