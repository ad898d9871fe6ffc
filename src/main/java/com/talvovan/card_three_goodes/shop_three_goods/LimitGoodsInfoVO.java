/*
 * Holds an activity goods pool's id, name and code as public strings.
 */
package com.talvovan.card_three_goodes.shop_three_goods;

public class LimitGoodsInfoVO {
    //活动商品池id
    public String _id;
    //活动名称
    public String name;
    //活动编码
    public String code;
}
