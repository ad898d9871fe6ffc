/*
 * Gson target for the card's JSON data: logo, texts, a jump link, and a goods container whose code
 * drives the goods request.
 */
package com.talvovan.card_three_goodes.three_column;

import com.talvovan.card_three_goodes.shop_three_goods.LimitGoodsInfoVO;

public class ThreeColumnGoodsBean {
    //logo图片
    public String logo;
    //logo文字
    public String logoTxt;
    //跳转链接
    public String logoJumpUrl;
    //标题
    public String title;
    //副标题
    public String subTitle;
    //商品信息
    public LimitGoodsInfoVO goodsContainer;
}
