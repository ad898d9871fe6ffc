/*
 * Settings for one card column, filled by Gson; the column stays invisible unless
 * goodsContainer.code is non-null.
 */
package com.talvovan.card_limit_time.limit_stand;

public class LimitVO {

    /**
     * title
     */
    public String title;

    /**
     * subTitle
     */
    public String subTitle;

    /**
     * jumpUrl
     */
    public String jumpUrl;

    public LimitGoodsInfoVO goodsContainer;

    /**
     * limited字段存在则为限时购逻辑，否则为常规购
     */
    public LimitGoodsTimeVO limited;


}
