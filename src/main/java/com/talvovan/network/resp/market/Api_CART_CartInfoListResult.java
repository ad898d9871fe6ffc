/*
 * The counts arrive as strings, so callers must parse them; each is null if absent.
 */
package com.talvovan.network.resp.market;

/**
 * 购物车各配送方式下的商品数，均为数字字符串
 */
public class Api_CART_CartInfoListResult {
    public String marketMerchantDeliveryCount;
    public String marketSelfPickUpExpressCount;
    public String marketTransferCount;
}
