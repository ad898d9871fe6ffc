/*
 * Holds the ARouter path strings that modules use to reach activities, fragments, Flutter pages
 * and provider services by route instead of by class reference. Each value starts with a slash and
 * has at least two segments, and ARouter takes the first segment as the route's group. Being
 * compile-time constants, they can be used directly in @Route annotations, as AdService does with
 * SERVICE_AD. The SERVICE_ prefixed paths name IProvider implementations that other modules fetch
 * by path, while the rest name screens. A path string must match the target's @Route value
 * exactly, so editing a string here without the annotation breaks navigation to it.
 */
package com.talvovan.router;

/**
 * @Description 描述：ARouter路由地址
 */

public interface RouterPath {

    /**
     * 登录模块
     */
    // 登录
    String ACTIVITY_LOGIN = "/login/login";

    /**
     * H5调用模块
     */
    // 选择联系人
    String ACTIVITY_SELECT_CONTACTS = "/H5/SelectContacts";

    /**
     * 主模块
     */
    // 入口MainActivity（Java）
    String ACTIVITY_MAIN = "/main/main";
    // 主页
    String ACTIVITY_HOMEPAGE = "/homepage/homepage";

    /**
     * 卖家
     */
    //卖家主页
    String ACTIVITY_SELLER_MAIN = "/seller/main";

    // 首页Fragment
    String FRAGMENT_TABS_HOME_SOLD = "/module_home/tabs/sold_fragment";
    // 首页Fragment
    String FRAGMENT_TABS_HOME_BUY = "/module_home/fragment_buy";
    // 卖家-发货订单
    String ACTIVITY_PUBLISH_ORDER = "/publish/order";
    // 卖家-发布成功
    String ACTIVITY_PUBLISH_SUCCESS = "/publish/success";
    // 卖家-添加地址
    String ACTIVITY_ADD_ADRESS = "/module_publish/addadress";

    /**
     * 设置主页
     */
    // MyFragment
    String FRAGMENT_TAB_MY = "/module_my/fragment";

    /**
     * 设置主页
     */
    // 用户信息
    String ACTIVITY_MY_USERINFO = "/my/userInfo";

    /**
     * 设置主页
     */
    // 会员卡
    String ACTIVITY_CARD = "/card/activity";

    /**
     * 设置主页
     */
    // 设置
    String ACTIVITY_APP_SETTING = "/setting/AppSettingsActivity";

    /**
     * 消息
     */
    // Fragment
    String FRAGMENT_MESSAGE = "/Message/list";
    // 推送消息通知页
    String ACTIVITY_PUSH_NOTIFICATION = "/push/notification";

    /**
     * 圈子 CircleRouter
     */
    String FRAGMENT_TAB_HOME = "/home/fragment";
    /**
     * A separate route from FRAGMENT_TAB_HOME in the same home group; the extra new segment keeps
     * the two paths distinct.
     */
    String FRAGMENT_TAB_NEW_HOME = "/home/new/fragment";
    // App 环境
    String ACTIVITY_ENV_SWITCH = "/env/switch";
    // 话题页面
    String ACTIVITY_TOPIC_LIST = "/circle/topicList";
    // 搜索页面
    String ACTIVITY_CIRCLE_SEARCH = "/circle/search";
    // 话题详情
    String ACTIVITY_CIRCLE_DETAIL = "/circle/detail";

    // web 页面
    String ACTIVITY_WEB_VIEW = "/web/webViewActivity";

    /**
     * city所在的路由 CityRouter
     */
    // 列表页
    String ACTIVITY_CITY_SELECT = "/city/select";
    // 搜索页
    String ACTIVITY_CITY_SEARCH = "/city/search";

    /**
     * 找钢/钢银交易 RebarRouter
     */
    // 找钢历史
    String ACTIVITY_REBAR_HISTORY = "/countrebar/RebarHistoryActivity";
    // 找钢首页
    String ACTIVITY_COUNT_REBAR_START = "/countrebar/CountRebarStartActivity";

    // IMRouter
    /**
     * IM 的服务接口
     */
    String SERVICE_IM = "/im/service";
    /**
     * IM 详情页面
     */
    String ACTIVITY_IM_DETAIL = "/im/detail";

    /**
     * IM 联系人页面
     */
    String ACTIVITY_IM_CONTACT_DETAIL = "/im/contact/detail";

    /**
     * IM 投诉
     */
    String ACTIVITY_IM_COMPLAIN = "/im/complain";
    /**
     * IM 投诉须知
     */
    String ACTIVITY_IM_COMPLAIN_KNOW = "/im/complainknow";
    /**
     * 说明书
     */
    String ACTIVITY_IM_PROVE = "/im/prove";

    /**
     * 商城 的模块的服务类
     */
    String SERVICE_MALL = "/mall_service/service";

    /**
     * These three routes share the libflutter group, so they are registered and loaded together as
     * one group.
     */
    String FLUTTER_TAB_FIND = "/libflutter/findtab";
    String FLUTTER_FIND_NF_SERACH = "/libflutter/TabFindSearchPage";
    String FLUTTER_SELLER_PRODUCTS_LIST = "/libflutter/sellerProductsList";
    /**
     * 商城模块
     */
    String FRAGMENT_MALL = "/mall/main";
    /**
     * The second and commodity variants are separate routes in the mall group, while the web page
     * below sits in its own mallweb group.
     */
    String FRAGMENT_MALL_SECOND = "/mall/main_second";
    String FRAGMENT_MALL_COMMODITY = "/mall/commodity";
    String FRAGMENT_MALL_COMMODITY_SECOND = "/mall/commodity_second";
    String FRAGMENT_MALL_WEB = "/mallweb/main";

    /**
     * Search and list both live in the goods group, apart from the mall group above.
     */
    String ACTIVITY_GOODS_SEARCH = "/goods/search";
    String ACTIVITY_GOODS_LIST = "/goods/list";

    /**
     * An activity route in the mall group, alongside the fragment routes that share that group.
     */
    String ACTIVITY_MALL_SECOND = "/mall/mall_second_activity";


    /**
     * 资源模块
     */
    String ACTIVITY_RESOURCES = "/resources/activity/main";

    /**
     * 用户体系的服务类
     */
    String SERVICE_USER = "/user/service";

    /**
     * Uses the match group, not the live group of the streaming screens below, so it is looked up
     * separately from them.
     */
    String ACTIVITY_MATCH = "/match/live";
    /**
     * 直播
     */
    // 竖屏直播
    String ACTIVITY_VERTICAL_LIVE = "/live/VerticalLiveActivity";
    // 横屏直播
    String ACTIVITY_HORIZONTAL_LIVE = "/live/HorizontalLiveActivity";
    // 竖屏活动回放
    String ACTIVITY_VERTICAL_REPLAY = "/live/VerticalReplayActivity";
    // 横屏活动回放
    String ACTIVITY_HORIZONTAL_REPLAY = "/live/HorizontalReplayActivity";

    /**
     * 扫描二维码页面
     */
    String ACTIVITY_CAPTURE_QRCODE = "/zxing/CaptureActivity";
    // 我的二维码
    String ACTIVITY_MINE_QRCODE = "/qrcode/MineQrActivity";

    // 询价详情
    String ACTIVITY_INQUIRY_DETAIL = "/inquiry/detail";
    // 询价筛选
    String ACTIVITY_INQUIRY_FILTER = "/module_publish/inquiryfilter";
    // 采购筛选
    String ACTIVITY_PURCHASE_FILTER = "/module_publish/purchasefilter";
    // 超级管理员密码校验验证码
    String ACTIVITY_SUPERMANAGER_LOGINPWD_SMSCODE = "/login/supermanager/SuperMangerPwdSmsActivity";

    // 超级管理员校验身份证是否正确
    String ACTIVITY_SUPERMANAGER_FACEID_CHECK = "/faceauth/supermanager/FaceIdNameCheckActivity";


    // 资源Fragment
    String FRAGMENT_RESOURCES = "/resources/main";

    // 图表全屏页面，横屏
    String ACTIVITY_CHARTS_LAND = "/charts/land";

    /**
     * 积分商城
     */
    String ACTIVITY_INTEGRAL_MALL = "/integral/mall/main";
    /**
     * Shares the integral group with the mall entry above, under a deeper mall/message path.
     */
    String ACTIVITY_INTEGRAL_MALL_OPEN_MESSAGE = "/integral/mall/message";

    String ACTIVITY_FILE_DOWN = "/common/FileDownAcitivity";

    // IM 详情页面
    String ACTIVITY_CHAT = "/chat/ChatActivity";

    /**
     * Sits in the chat group next to ACTIVITY_CHAT, with its own path.
     */
    String ACTIVITY_CHAT_MAIN = "/chat/main";

    /**
     * 闪屏页面广告
     */
    String SERVICE_AD= "/splash_ad/service";

    /**
     * In the ad group, separate from SERVICE_AD, whose splash_ad path is the one AdService is
     * registered under.
     */
    String ACTIVITY_AD = "/ad/ad";

}
