/*
 * Holds the event keys and display labels that an analytics layer reports for page displays,
 * exposures and clicks. They cover the home, search, voice, message, channel, points, share, login
 * and steel-counting screens. Most keys are slash-joined "page/element_action" strings, and the
 * last word tells the event kind: display, exposure or click. A key is usually paired with a field
 * of the same name plus the suffix _LABLE, which holds its Chinese label. Most keys are final,
 * while most labels are plain static fields that any code in the process can reassign. Only fields
 * are declared, so no call order applies.
 */
package com.talvovan.common.analysis;

/**
 * Only static fields are declared, so callers use the class as a namespace of constants; the
 * implicit public constructor still allows instances.
 */
public class AnalysisConsts {

    /**
     * The splash keys use the "app/" prefix, which sets them apart from the "app_home/" tab keys
     * below.
     */
    public static final String SPLASH = "app/opendisplay_display";
    public static final String SPLASH_ADV = "app/openpage_click";
    /**
     * SPLASH_ADV_LABLE and SPLASH_LABLE hold the same text, so only the key can tell the splash
     * display from the splash ad click.
     */
    public static String SPLASH_ADV_LABLE = "APP开屏";
    public static String SPLASH_LABLE = "APP开屏";

    /**
     * The five bottom-tab display keys end in _display, and their click twins below differ only in
     * that suffix. DISCOVER_CLICK is the exception: its element word is "finds", so a search for
     * "find_click" will not match it.
     */
    public static final String HOME = "app_home/home_display";
    public static final String DISCOVER = "app_home/find_display";
    public static final String MESSAGE = "app_home/msg_display";
    public static final String SHOPCART = "app_home/cart_display";
    public static final String MINE = "app_home/mine_display";

    public static final String HOME_CLICK = "app_home/home_click";
    public static final String DISCOVER_CLICK = "app_home/finds_click";
    public static final String MESSAGE_CLICK = "app_home/msg_click";
    public static final String SHOPCART_CLICK = "app_home/cart_click";
    public static final String MINE_CLICK = "app_home/mine_click";

    /**
     * Display and click labels for one tab differ. For example, HOME_LABLE is "首页tab" while
     * HOME_CLICK_LABLE adds the "底部-" prefix, so the two events carry distinct labels.
     */
    public static String HOME_LABLE = "首页tab";
    public static String HOME_CLICK_LABLE = "底部-首页tab";
    public static String DISCOVER_LABLE = "发现";
    public static String DISCOVER_CLICK_LABLE = "底部-发现tab";
    public static String MESSAGE_LABLE = "消息tab";
    public static String MESSAGE_CLICK_LABLE = "APP消息";
    public static String SHOPCART_LABLE = "购物车tab";
    public static String SHOPCART_CLICK_LABLE = "APP购物车";
    public static String MINE_LABLE = "我的tab";
    public static String MINE_CLICK_LABLE = "APP我的";

    /**
     * Each "app_mine/" click label starts with "我的-" followed by the element name, e.g. "我的-设置"
     * for the settings click.
     */
    public static final String APP_MINE_SET_CLICK = "app_mine/set_click";
    public static String APP_MINE_SET_CLICK_LABLE = "我的-设置";
    public static final String APP_MINE_HEAD_CLICK = "app_mine/head_click";
    public static String APP_MINE_HEAD_CLICK_LABLE = "我的-头像";
    public static final String APP_MINE_OTHER_CLICK = "app_mine/other_click";
    public static String APP_MINE_OTHER_CLICK_LABLE = "我的-分类";
    public static final String APP_MINE_FUND_CLICK = "app_mine/fund_click";
    public static String APP_MINE_FUND_CLICK_LABLE = "我的-资金账户";
    public static final String MY_ORDER = "app_mine/order_click";
    public static String MY_ORDER_LABLE = "我的-订单";

    /*******搜索框*********/
    public static final String HOME_SEARCH_CLICK = "app_home/search_click";
    /**
     * The search-page click key and APP_SEARCH_SEARCH_EXPOSURE share the label "首页搜索页面".
     * HOME_SEARCH_CLICK_LABLE matches HOME_SEARCH_PAGE_LABLE ("搜索框"), so only the key separates
     * these events.
     */
    public static final String APP_SEARCH_SEARCH_CLICK = "app_search/search_click";
    public static String HOME_SEARCH_CLICK_LABLE = "搜索框";
    public static String APP_SEARCH_SEARCH_CLICK_LABLE = "首页搜索页面";
    public static final String APP_SEARCH_LATALY_CLICK = "app_search/lataly_click";
    public static String APP_SEARCH_LATALY_CLICK_LABLE = "首页搜索页面最近搜索";
    public static final String APP_SEARCH_HOT_CLICK = "app_search/hot_click";
    public static String APP_SEARCH_HOT_CLICK_LABLE = "首页搜索页面热词";
    public static final String APP_SEARCH_SEARCH_EXPOSURE = "app_search/search_exposure";
    public static String APP_SEARCH_SEARCH_EXPOSURE_LABLE = "首页搜索页面";
    /*******搜索框*********/

    /**************语音***********/
    public static final String APP_HOME_VOICE = "app_home/voice_click";
    public static String APP_HOME_VOICE_LABLE = "首页-语音";

    /**
     * Voice-page keys use the "app_voice/" prefix rather than the "app_home/" prefix of the
     * home-page voice click.
     */
    public static final String APP_VOICE_VOICE = "app_voice/voice_click";
    public static final String APP_VOICE_HOT = "app_voice/hotw_click";
    public static final String APP_VOICE_CHANGE = "app_voice/change_click";

    /**
     * Unlike most labels in this class, the voice-page labels are final, so no code can reassign
     * them at runtime.
     */
    public static final String APP_VOICE_VOICE_LABLE = "语音页面-语音";
    public static final String APP_VOICE_HOT_LABLE = "语音页面-热词";
    public static final String APP_VOICE_CHANGE_LABLE = "语音页面-换一批";


    /**************语音***********/

    public static final String MAO_OTW_CLICK = "app_mao/totw_click";
    public static String MAO_OTW_LABLE = "@胖猫-热词";
    public static final String MAO_GUESS_CLICK = "app_mao/guess_click";
    public static String MAO_GUESS_LABLE = "@胖猫-猜你想问";
    public static final String MAO_CARD_CLICK = "app_mao/card_click";
    public static String MAO_CARD_LABLE = "@胖猫-卡片";
    public static final String MAO_CLASS_CLICK = "app_mao/ad_click";
    public static String MAO_CLASS_LABLE = "@胖猫-广告";

    /**
     * 消息页点击
     */
    public static final String MSG_MAO_CLICK = "app_msg/mao_click";
    public static String MSG_MAO_LABLE = "消息-@胖猫";
    public static final String MSG_NEWSLIST_CLICK = "app_msg/newslist_click";
    public static String MSG_NEWSLIST_LABLE = "消息-消息列表";
    public static final String MSG_TRADE_CLICK = "app_msg/trade_click";
    public static String MSG_TRADE_LABLE = "消息-交易通知";

    /**
     * 资讯
     */
    public static final String SUB_TAB_ZIXUN_PAGE = "app_home/zg_info_exposure";
    public static String SUB_TAB_ZIXUN_PAGE_LABLE = "资讯";
    public static final String SUB_TAB_ZIXUN = "app_home/zg_info_click";
    public static String SUB_TAB_ZIXUN_LABLE = "资讯";


    /**
     * 4个card的点击
     */
    public static final String FOUR_CARD_CLICK = "app_home/fourcard_click";
    public static String FOUR_CARD_CLICK_LABLE = "4卡片点击";
    /**
     * 4个card的曝光
     */
    public static final String HOME_FOURCARD_EXPOSURE = "app_home/fourcard_exposure";

    /**
     * 首页banner页
     */
    public static String HOME_BANNER_PAGE = "app_home/banner_exposure";
    public static String HOME_BANNER_PAGE_LABLE = "banner";
    public static final String HOME_BANNER_CLICK = "app_home/banner_click";
    public static String HOME_BANNER_CLICK_LABLE = "banner";


    /**
     * 首页店铺、低价好货、猜你喜欢
     */
    public static final String SUB_TAB_SHOP = "app_home/good_shop_click";
    public static String SUB_TAB_SHOP_LABLE = "店铺-优选店铺";

    public static final String SUB_TAB_SHOP_PAGE = "app_home/good_shop_exposure";
    public static String SUB_TAB_SHOP_PAGE_LABLE = "优选店铺";

    public static final String SUB_TAB_CHEAP = "app_home/cheap_good_click";
    public static String SUB_TAB_CHEAP_LABLE = "低价好货";

    public static final String SUB_TAB_CHEAP_PAGE = "app_home/cheap_good_exposure";
    public static String SUB_TAB_CHEAP_PAGE_LABLE = "低价好货";

    public static final String SUB_TAB_GUESS = "app_home/guess_like_click";
    public static String SUB_TAB_GUESS_LABLE = "全部-猜你喜欢";

    public static final String SUB_TAB_GUESS_PAGE = "app_home/guess_like_exposure";
    public static String SUB_TAB_GUESS_PAGE_LABLE = "猜你喜欢";

    /**
     * 为你推荐
     */
    public static final String RECOMMEND_PAGE = "app_home/recommend_exposure";
    public static String RECOMMEND_PAGE_LABLE = "为你推荐";
    public static final String RECOMMEND_CLICK = "app_home/recommend_click";
    public static String RECOMMEND_CLICK_LABLE = "为你推荐";
    /**
     * 频道页为你推荐
     */
    public static final String APP_CH_RECOMMEND_EXPOSURE = "app_ch/recommend_exposure";
    public static String APP_CH_RECOMMEND_EXPOSURE_LABLE = "app频道页为你推荐";
    public static final String CH_RECOMMEND_CLICK = "app_ch/recommend_click";
    public static String CH_RECOMMEND_CLICK_LABLE = "app频道页为你推荐";
    /**
     * 运营位
     */
    public static final String YUNYING_PAGE = "app_home/op_exposure";
    public static String YUNYING_PAGE_LABLE = "运营位";
    public static final String YUNYING = "app_home/op_click";
    public static String YUNYING_LABLE = "运营位";

    /**
     * tab_home 曝光与点击
     */
    public static String HOME_TAB_HOME_PAGE = "app_home/tab_home_exposure";
    public static String HOME_TAB_HOME_PAGE_LABLE = "类目线tab";
    public static final String HOME_TABS_CLICK = "app_home/tab_home_click";
    public static String HOME_TABS_CLICK_LABLE = "类目线tab";

    /**
     * HOME_MIDDLE_EXPOSURE has no label field; only the middle click has one.
     */
    public static final String HOME_MIDDLE_EXPOSURE = "app_home/middle_exposure";
    public static final String HOME_MIDDLE_CLICK = "app_home/middle_click";
    public static String HOME_MIDDLE_CLICK_LABLE = "首页中通点击";

    /**
     * 轮播条
     */
    public static final String HOME_RO_INFO_CLICK = "app_home/ro_info_click";
    public static String HOME_RO_INFO_CLICK_LABLE = "轮播条";

    /**
     * h ball
     */
    public static final String HOME_H_BALL_PAGE = "app_home/h_ball_exposure";
    public static String HOME_H_BALL_PAGE_LABLE = "分类icon";
    public static final String HOME_BALL_CLICK = "app_home/h_ball_click";
    public static String HOME_BALL_CLICK_LABLE = "分类icon";

    /**
     * 首页搜索框
     */
    public static final String HOME_SEARCH_PAGE = "app_home/search_exposure";
    public static String HOME_SEARCH_PAGE_LABLE = "搜索框";

    /**
     * 首页吸顶tab、底部首页tab
     */
    public static final String HOME_SUB_TABS = "home_sub_tabs";
    public static String HOME_SUB_TABS_LABLE = "首页吸顶tab";
    public static final String BO_HOME_PAGE = "app_home/bo_home_exposure";
    public static String BO_HOME_PAGE_LABLE = "底部-首页tab";

    /**
     * 公司认证
     */
    public static final String COMPANY_INDENTIFICATION = "company_identification_page";
    public static String COMPANY_INDENTIFICATION_LABLE = "企业认证";

    /**
     * 资源
     */
    public static final String RES_SEARCH = "res_search_page_click";
    public static String RES_SEARCH_LABLE = "资源-搜索";

    /**
     * RESEARCH_NAME holds "app_ch/icon_ball_click", and its label equals CH_ICON_PAGE_LABLE. The
     * string value, not the constant name, decides which event is recorded.
     */
    public static final String RESEARCH_NAME = "app_ch/icon_ball_click";
    public static String RESEARCH_NAME_LABLE = "频道页分类浏览";

    /**
     * RESEARCH_ITEM and RESEARCH_BANNER_ITEM use the "app_ch_gg/" prefix. Their labels equal
     * CH_GG_TABN_BALL_PAGE_LABLE and CH_GG_BANNER_PAGE_LABLE below.
     */
    public static final String RESEARCH_ITEM = "app_ch_gg/tabn_ball_click";
    public static String RESEARCH_ITEM_LABLE = "频道广告位ball";

    public static final String RESEARCH_BANNER_ITEM = "app_ch_gg/banner_click";
    public static String RESEARCH_BANNER_ITEM_LABLE = "频道广告位banner";

    public static final String RESEARCH_ENTER = "res_search_page";
    public static String RESEARCH_ENTER_LABLE = "进入资源-搜索";

    /**
     * RES_LABLE and JIFEN_HOME_CLICK_LABLE are declared further down, away from their keys. The
     * shared name plus _LABLE, not the position, links a label to its key.
     */
    public static final String RES = "res_page";
    public static final String JIFEN_HOME = "jifen_home_page";
    public static final String JIFEN_HOME_CLICK = "jifen_home_click";
    public static String JIFEN_HOME_LABLE = "积分首页-浏览";

    public static String RES_LABLE = "资源tab";

    /**
     * 积分首页运营位点击
     */
    public static String JIFEN_HOME_CLICK_LABLE = "积分首页-运营";

    /**
     * 积分商品详情点击
     */
    public static final String JIFEN_ITEM_CLICK = "jifen_items_click";
    public static String JIFEN_ITEM_CLICK_LABLE = "商品详情页-点击";

    /**
     * 申请提货
     */
    public static final String PICK_GOODS = "pickgoods_page";
    public static String PICK_GOODS_LABLE = "申请提货";

    /**
     * 频道页曝光
     */
    public static final String CH_YY_PAGE = "app_ch/yy_exposure";
    public static String CH_YY_PAGE_LABLE = "频道页运营位";
    public static final String CH_BANNER_PAGE = "app_ch/banner_exposure";
    public static String CH_BANNER_PAGE_LABLE = "app频道页banner位";
    public static final String CH_RE_SHOP_PAGE = "app_ch/re_shop_exposure";
    public static String CH_RE_SHOP_PAGE_LABLE = "频道页推荐店铺";
    public static final String CH_RE_GOODS_PAGE = "app_ch/re_goods_exposure";
    public static String CH_RE_GOODS_PAGE_LABLE = "频道页推荐商品";
    public static final String CH_ICON_PAGE = "app_ch/icon_exposure";
    public static String CH_ICON_PAGE_LABLE = "频道页分类浏览";

    /**
     * 频道页点击
     */
    public static final String CH_YY_CLICK = "app_ch/yy_click";
    public static String CH_YY_CLICK_LABLE = "频道页运营位";
    public static final String CH_BANNER_CLICK = "app_ch/banner_click";
    public static String CH_BANNER_CLICK_LABLE = "app频道页banner位";
    /**
     * The item-name click has no exposure key here.
     */
    public static final String CH_ITEMNAME_CLICK = "app_ch/itemname_click";
    public static String CH_ITEMNAME_CLICK_LABLE = "频道页品名";

    /**
     * 频道页广告位
     */
    public static final String CH_GG_BANNER_PAGE = "app_ch_gg/banner_exposure";
    public static String CH_GG_BANNER_PAGE_LABLE = "频道广告位banner";
    public static final String CH_GG_TABN_BALL_PAGE = "app_ch_gg/tabn_ball_exposure";
    public static String CH_GG_TABN_BALL_PAGE_LABLE = "频道广告位ball";

    /**
     * 数钢筋 相册-再数一遍
     */
    public static final String app_steel_album_agin_click = "app_steel/album_agin_click";
    public static String app_steel_album_agin_click_LABLE = "相册-再数一遍";

    /**
     * 分享
     */
    public static final String SHOP_SHARE = "shop_share_click";
    public static String SHOP_SHARE_LABLE = "店铺分享";

    public static final String ITEM_SHARE = "item_share_click";
    public static String ITEM_SHARE_LABLE = "商品分享";

    /**
     * APP_STARTUP_PAGE has no label field.
     */
    public static final String APP_STARTUP_PAGE = "app_startup";

    /**
     * The FROM_ values take the element part of a click key and fold in a short page tag with
     * underscores. For example, "app_home/h_ball_click" becomes "h_ball_click", and
     * "app_ch/banner_click" becomes "ch_banner_click", keeping "ch" from "app_ch".
     */
    public static final String FROM_H_BALL_CLICK = "h_ball_click";
    public static final String FROM_CH_RECOMMEND_CLICK = "ch_recommend_click";
    public static final String FROM_CH_YY_CLICK = "ch_yy_click";
    public static final String FROM_CH_TABN_BALL_CLICK = "ch_tabn_ball_click";
    public static final String FROM_CH_ITEMNAME_CLICK = "ch_itemname_click";
    public static final String FROM_CH_BANNER_CLICK = "ch_banner_click";
    public static final String FROM_BANNER_CLICK = "banner_click";
    public static final String FROM_RECOMMEND_CLICK = "recommend_click";
    public static final String FROM_OPENPAGE_CLICK = "openpage_click";
    public static final String FROM_SEARCH_CLICK = "search_click";
    public static final String FROM_OP_CLICK = "op_click";
    public static final String FROM_GOOD_SHOP_CLICK = "good_shop_click";
    public static final String FROM_GUESS_LIKE_CLICK = "guess_like_click";
    public static final String FROM_CHEAP_GOOD_CLICK = "cheap_good_click";
    /**
     * These two keep a slash and a "home/" segment, e.g. "home/middle_click", unlike the
     * underscore form of the other FROM_ values.
     */
    public static final String FROM_HOME_MIDDLE_CLICK = "home/middle_click";
    public static final String FROM_HOME_FOURCARD_CLICK = "home/fourcard_click";

    /**
     * This value follows the same folding: "app_ch_gg/banner_click" becomes "ch_gg_banner_click".
     */
    public static final String FROM_CH_GG_BANNER_CLICK = "ch_gg_banner_click";

    /**
     * 登陆注册
     */
    public static final String REGISTER = "register_click";
    public static String REGISTER_LABLE = "点击注册";
    public static final String REGISTER_PAGE_ENTER = "register_page";
    public static String REGISTER_PAGE_ENTER_LABLE = "进入注册页";


    /**
     * 个人中心
     */
    public static final String MY_GOTO_LOGIN = "my_goto_login";
    public static String MY_GOTO_LOGIN_LABLE = "我的-立即登录";
    public static final String MY_TOOLS = "my_tools";
    public static String MY_TOOLS_LABLE = "我的-常用工具";

    /**
     * 数钢筋 数据分析统计点
     */
    //1
    public static final String APP_STEEL_ALBUM_START_CLICK = "app_steel/album_start_click";
    public static String APP_STEEL_ALBUM_START_CLICK_LABLE = "相册-开始数";
    //2
    public static final String APP_STEEL_ALBUM_REMAKE_CLICK = "app_steel/album_remake_click";
    public static String APP_STEEL_ALBUM_REMAKE_CLICK_LABLE = "相册-重拍";
    //3
    public static final String APP_STEEL_ALBUM_REVOKE_CLICK = "app_steel/album_revoke_click";
    public static String APP_STEEL_ALBUM_REVOKE_CLICK_LABLE = "相册-撤销";
    //4
    public static final String APP_STEEL_ALBUM_DRAW_CLICK = "app_steel/album_draw_click";
    public static String APP_STEEL_ALBUM_DRAW_CLICK_LABLE = "相册-画圈";
    //5
    public static final String APP_STEEL_ALBUM_SUCCESS_SHARE_CLICK = "app_steel/album_success_share_click";
    public static String APP_STEEL_ALBUM_SUCCESS_SHARE_CLICK_LABLE = "成功-分享";
    //6
    public static final String APP_STEEL_HISTORY_CLICK = "app_steel/history_click";
    public static String APP_STEEL_HISTORY_CLICK_LABLE = "数钢筋-历史";
    //7
    public static final String APP_STEEL_EXPLAIN_CLICK = "app_steel/explain_click";
    public static String APP_STEEL_EXPLAIN_CLICK_LABLE = "数钢筋-使用说明";
    //8
    public static final String APP_STEEL_ALBUM_CLICK = "app_steel/album_click";
    public static String APP_STEEL_ALBUM_CLICK_LABLE = "数钢筋-相册";
    //8
    public static final String APP_STEEL_PHOTO_CLICK = "app_steel/photo_click";
    public static String APP_STEEL_PHOTO_CLICK_LABLE = "数钢筋-拍照";

    //9
    public static final String APP_STEEL_LAMP_CLICK = "app_steel/lamp_click";
    public static String APP_STEEL_LAMP_CLICK_LABLE = "数钢筋-闪光灯";
    //10
    public static final String APP_STEEL_FAIL_DISPLAY = "app_steel/fail_display";
    public static String APP_STEEL_FAIL_DISPLAY_LABLE = "数钢筋-失败";
    //11
    public static final String APP_STEEL_SUCCESS_DISPLAY = "app_steel/success_display";
    public static String APP_STEEL_SUCCESS_DISPLAY_LABLE = "数钢筋-成功";
    //12
    public static final String APP_STEEL_ALBUM_FAIL_KNOW_CLICK = "app_steel/album_fail_know_click";
    public static String APP_STEEL_ALBUM_FAIL_KNOW_CLICK_LABLE = "失败-我知道了";
    //16
    public static final String APP_STEEL_RETURN_CLICK = "app_steel/return_click";
    public static String APP_STEEL_RETURN_CLICK_LABLE = "找钢筋-返回";
    //17
    public static final String APP_STEEL_REMAKE_CLICK = "app_steel/remake_click";
    /**
     * The label for APP_STEEL_REMAKE_CLICK is held in this final field, whose name ends in _CLICK
     * rather than _LABLE. A lookup that appends _LABLE to a key's name will not find it.
     */
    public static final String APP_STEEL_REMAKE_CLICK_CLICK = "重拍";

    //1
    public static final String APP_STEEL_PHOTO_REVOKE_CLICK = "app_steel/photo_revoke_click";
    public static String APP_STEEL_PHOTO_REVOKE_CLICK_LABLE = "拍照-撤销";
    //2
    public static final String APP_STEEL_PHOTO_START_CLICK = "app_steel/photo_start_click";
    public static String APP_STEEL_PHOTO_START_CLICK_LABLE = "拍照-开始数";
    //3
    public static final String APP_STEEL_PHOTO_REMAKE_CLICK = "app_steel/photo_remake_click";
    public static String APP_STEEL_PHOTO_REMAKE_CLICK_LABLE = "失败-我知道了";
    //4
    public static final String APP_STEEL_PHOTO_DRAW_CLICK = "app_steel/photo_draw_click";
    public static String APP_STEEL_PHOTO_DRAW_CLICK_LABLE = "拍照-画圈";
    //5
    public static final String APP_STEEL_PHOTO_AGAIN_CLICK = "app_steel/photo_again_click";
    public static String APP_STEEL_PHOTO_AGAIN_CLICK_LABLE = "成功-再数一遍";
    //6
    public static final String APP_STEEL_PHOTO_FAIL_KNOW_CLICK = "app_steel/photo_fail_know_click";
    public static String APP_STEEL_PHOTO_FAIL_KNOW_CLICK_LABLE = "拍照-再数一遍";
    //7
    public static final String APP_STEEL_PHOTO_AGIN_CLICK = "app_steel/photo_agin_click";
    public static String APP_STEEL_PHOTO_AGIN_CLICK_LABLE = "拍照-重拍";
}
