/*
 * Catalogue of card type ids, each paired with a name constant; as interface fields they are all
 * implicitly public static final. Every id listed is distinct, and they fall into three bands:
 * small positives up to 33, negatives from -9 to -77, and a run from 1994 to 2014.
 */
package com.talvovan.libcard;

public interface CardType {
    /**
     * Entries from here to EightBallCard pair each id with a Chinese label, whereas the HOME_
     * entries further down use short camel-case names.
     */
    int Banner120Card = 1;// 宽幅banner高度120
    String Banner120Card_Name = "宽幅banner高度120";
    int Banner90Card = 2;// 宽幅banner高度90
    String Banner90Card_Name = "宽幅banner高度90";
    int VideoThreeCard = 7;// 精彩视频1+2
    String VideoThreeCard_Name = "精彩视频1+2";
    int TenBallCard = 12;// 十球
    String TenBallCard_Name = "十球";

    int GoodsTwoCard = 23;// 1+1
    String GoodsTwoCard_Name = "1+1商品广告图";
    int GoodsThreeCard = 24;// 2+1
    String GoodsThreeCard_Name = "2+1商品广告图";
    int GoodsFourCard = 25;// 2+2
    String GoodsFourCard_Name = "2+2商品广告图";

    //--------------------------------------------------------------------------
    int CardListCard = 26;// 为你推荐
    String CardListCard_Name = "为你推荐";
    int Banner100Card = 29;// 首页顶部banner
    String Banner100Card_Name = "首页顶部banner";
    int DoubleCommodityCard = 28;// 首页双排商品
    String DoubleCommodityCard_Name = "双排商品";
    /**
     * The one negative id in this block, naming a single item inside the double commodity card
     * rather than a whole card.
     */
    int DoubleCommodityItemCard = -77;// 首页双排商品具体的item
    String DoubleCommodityItemCard_Name = "首页 双排商品具体的item";
    int EightBallCard = 33;// 八球
    String EightBallCard_Name = "八球";

    //--------------------------------------------------------------------------
    // -----------我的-----------
    int MyTopBarCard = -75;
    /**
     * The ids for these cards are -50 to -53 and -75; none collides with -9 below or with the -73
     * top bar type that DefaultCardFragment asks CardCenter for.
     */
    String MyTopBarCard_Name = "我的设置title";
    int LoginCard = -50;// 登录模块Card
    String LoginCard_Name = "登录模块Card";
    int WalletCard = -52;// 钱包卡片
    String WalletCard_Name = "钱包卡片";
    int MyOrderCard = -51;// 我的订单
    String MyOrderCard_Name = "我的订单";
    int MyToolsCard = -53;// 我的工具卡片
    String MyToolsCard_Name = "我的工具卡片";
    // -------------首页新卡片------------
    int TopBarCard = -9;
    String TopBarCard_Name = "topbar";
    //banner + 单个商品
    int SingleCommodityCardCard = 21;// 单个商品广告图
    String SingleCommodityCardCard_Name = "单个商品";
    //分类名 + 横滑
    int GoodsSpecialCard = 19;// 分类名 + 横滑
    String GoodsSpecialCard_Name = "banner+商品横滑";
    //组合分类名 + 横滑
    int SeriesSpecialCard = 20;// 组合分类名 + 横滑
    String SeriesSpecialCard_Name = "banner+系列横滑";

    /**
     * The HOME_ ids below are not listed in numeric order, and 1996 is the only value in 1994 to
     * 2014 that none of them uses.
     */
    int HOME_TOP_TAB_CARD = 1995;//topTab
    String HOME_TOP_TAB_CARD_NAME = "topTab";

    int HOME_MIDDLE_TAB_VIEWPAGE_CARD = 1994;//middletabviewPage
    String HOME_MIDDLE_TAB_VIEWPAGE_CARD_NAME = "middleTabViewPage";

    /**
     * This name constant is HOME_STAND_FOUR_NAME without CARD, as are the stand list and double
     * column name constants.
     */
    int HOME_STAND_FOUR_CARD = 2003;//standfour
    String HOME_STAND_FOUR_NAME = "standFour";

    int HOME_STAND_LIST_CARD = 2001;//standlist
    String HOME_STAND_LIST_NAME = "standList";

    int HOME_GAP_CARD = 1998;//cardgap
    String HOME_GAP_CARD_NAME = "cardGap";

    int HOME_DOUBLE_FALL_CARD = 1997;//doublefall
    String HOME_DOUBLE_FALL_CARD_NAME = "doublefall";

    int HOME_SHADOW_CONTAINER_CARD = 1999;//shadowcontainer
    String HOME_SHADOW_CONTAINER_CARD_NAME = "shadowContainer";

    int HOME_SHOP_THREE_GOODS_CARD = 2007;//standforshop
    String HOME_SHOP_THREE_GOODS_CARD_NAME = "standForShop";

    int HOME_LIMITED_GOODS_CARD = 2010;//limitedgoods
    String HOME_LIMITED_GOODS_CARD_NAME = "limitedGoods";

    /**
     * Its name "swipeImg_100" differs from HOME_RATIO_BANNER_CARD_NAME "swipeImg" only by the
     * suffix.
     */
    int HOME_SWIPE_BANNER_100_CARD = 2000;//swipe100
    String HOME_SWIPE_BANNER_100_CARD_NAME = "swipeImg_100";

    int HOME_RECOMMAND_GOODS_CARD = 2012;//recomandGoods
    String HOME_RECOMMAND_GOODS_CARD_NAME = "recommendGoods";

    int HOME_LIMIT_STAND_CARD = 2004;//limitedstand
    String HOME_LIMIT_STAND_CARD_NAME = "limitedStand";

    int HOME_AUTO_SCROLL_CARD = 2005;//hotInformation
    String HOME_AUTO_SCROLL_CARD_NAME = "hotInformation";

    int HOME_DOUBLE_COLUMN_CARD = 2002;//doubleColumn
    String HOME_DOUBLE_COLUMN_NAME = "doubleColumn";

    int HOME_THREE_COLUM_GOODS_CARD = 2006;//threeColumnGoods
    String HOME_THREE_COLUM_GOODS_CARD_NAME = "threeColumnGoods";

    int HOME_GOODS_RANK_CARD = 2011;//goodsRank
    String HOME_GOODS_RANK_CARD_NAME = "goodsRank";

    int HOME_CHEAP_GOODS_CARD = 2008;//cheapGoods
    String HOME_CHEAP_GOODS_CARD_NAME = "cheapGoodsCard";

    int HOME_ZIXUN_CARD = 2009;//zixunCard
    String HOME_ZIXUN_CARD_NAME = "zixunCard";

    int HOME_RATIO_BANNER_CARD = 2014;
    String HOME_RATIO_BANNER_CARD_NAME = "swipeImg";

    int HOME_FOUR_TITLE_IMG_CARD = 2013;//fourTitleImg
    String HOME_FOUR_TITLE_IMG_CARD_NAME = "fourTitleImg";

}
