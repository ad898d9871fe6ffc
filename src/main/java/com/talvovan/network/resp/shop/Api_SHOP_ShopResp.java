package com.talvovan.network.resp.shop;

/**
 * 当前店铺信息
 */
public class Api_SHOP_ShopResp {
}
