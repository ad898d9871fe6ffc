/*
 * Names of resource-center service methods, one each for item lists, shop lists, recommended
 * items, recommended shops and ranked items, kept together so callers share the exact strings.
 */
package com.talvovan.libcard;

public class CardRevertVoUtils {
    public static final String GET_CARD_ITEM_LIST = "resourcecenter.service.getCardItemList";//商品信息接口
    public static final String GET_CARD_SHOP_LIST = "resourcecenter.service.getCardShopList";//门店信息接口
    public static final String GET_RECOMMEND_CARD_ITEM_LIST = "resourcecenter.service.getRecommendCardItemList";//商品推荐接口
    public static final String GET_RECOMMEND_CARD_SHOP_LIST = "resourcecenter.service.getRecommendCardShopList";//门店推荐接口
    public static final String GET_RANK_CARD_ITEM_LIST = "resourcecenter.service.getRankCardItemList";//商品排行接口
}
