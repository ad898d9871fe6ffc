/*
 * Public-field holder nesting a LimitGoodsTimeVO and LimitGoodsInfoVO beside three strings.
 */
package com.talvovan.card_limit_time.limit_three.beans;

public class LimitVO {
    public String title;
    public String subTitle;
    public String jumpUrl;
    public LimitGoodsTimeVO limited;
    public LimitGoodsInfoVO goodsContainer;



}
