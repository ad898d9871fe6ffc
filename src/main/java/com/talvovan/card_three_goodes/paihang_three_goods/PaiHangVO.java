/*
 * Gson target for the ranking card's JSON: header texts, jump target, category entries and the
 * goods container whose code drives the goods request.
 */
package com.talvovan.card_three_goodes.paihang_three_goods;

import com.talvovan.card_three_goodes.shop_three_goods.LimitGoodsInfoVO;

import java.util.List;

public class PaiHangVO {

    /**
     * 标题
     */
    public String title;

    /**
     * 副标题
     */
    public String subTitle;


    /**
     * 箭头标题
     */
    public String jumpTitle;

    /**
     * 箭头地址
     */
    public String jumpUrl;


    /**
     * 商品分类
     */
    public List<PaiHangGoods> categorys;

    /**
     * 商品
     */
    public LimitGoodsInfoVO goodsContainer;

}
