/*
 * Card header fields and goods container, filled by Gson from JSON.
 */
package com.talvovan.card_three_goodes.shop_three_goods;

public class StandForShopBean {

    public String title;
    public String jumpTitle;
    public String jumpUrl;
    public LimitGoodsInfoVO goodsContainer;

}
