/*
 * Collects string codes for home tabs, searches, pages and actions, compared by their values
 * rather than by field names.
 */
package com.talvovan.common.constants;

public class NativeCode {
    /**
     * Its value carries a leading underscore, which sets it apart from the four tab values that
     * follow.
     */
    public static final String HOME_TAB_INDEX = "_APP_INDEX";
    public static final String HOME_TAB_DISCOVER = "DISCOVER";
    public static final String HOME_TAB_MESSAGE = "MESSAGE";
    public static final String HOME_TAB_CART = "CART";
    public static final String HOME_TAB_MINE = "MINE";

    /**
     * 商品普通搜索
     */
    public static final String GOODS_SEARCH = "GOODS_SEARCH";

    public static final String FIND_NF_SEARCH = "FIND_NF_SEARCH";

    /**
     * The field name and its value differ, so matching must use the value DISCOVERY_ZI_XUN.
     */
    public static final String ZIXUN_DETIAL = "DISCOVERY_ZI_XUN";

    /**
     * Unlike the upper-case values around it, this value is camel case, so comparisons must keep
     * that exact casing.
     */
    public static final String AI_REBAR_MODULE = "AIRebarModule";

    /*
    资源库
     */
    public static final String RESOURCES = "RESOURCES";

    public static final String INTEGRAL_MALL_DETAIL = "INTEGRAL_MALL_DETAIL";

    public static final String NORMAL = "NORMAL";

    public static final String RECEIVE_POINTS = "RECEIVE_POINTS";
    //肥猫
    public static final String FAT_CAT = "FAT_CAT";

    //积分mall
    public static final String INTEGRAL_MALL = "INTEGRAL_MALL";

    public static final String H5 = "H5";

    public static final String INTEGRAL_HOME = "INTEGRAL_HOME";

    public static final String CLOSE_WINDOW = "CLOSE_WINDOW";

    public static final String HOME_INTEGRAL_FISSION = "HOME_INTEGRAL_FISSION";

    public static final String VIEW_INTEGRAL_MALL_DETAIL = "VIEW_INTEGRAL_MALL_DETAIL";

    public static final String VERSION_UPGRADE = "VERSION_UPGRADE";

    public static final String OPEN_WEB_BROWSER = "OPEN_WEB_BROWSER";

    /**
     * From here on several fields are not final, so any code can reassign them at runtime and
     * every reader then sees the new value.
     */
    public static String CHAT_DETAIL = "CHAT_DETAIL";
    public static String MSG_CENTER = "MSG_CENTER";

    public static final String SHOPCART_LIST = "SHOPCART_LIST";

    public static String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    public static String WEB_SHARE = "WEB_SHARE";
    public static String WEB_INTEGRAL_MALL = "WEB_INTEGRAL_MALL";
    public static String VIEW_INTEGRAL_MALL = "VIEW_INTEGRAL_MALL";
    /**
     * 内部打开浏览器的webview
     */
    public static String OPEN_INNER_WEB_BROWSER = "OPEN_WEB";
    public static String CALL = "CALL";
    public static String REGISTER = "REGISTER";
    public static String LOGIN = "LOGIN";
    public static String VIEW_INTEGRAL_DETAIL = "VIEW_INTEGRAL_DETAIL";

    public static String VIEW_INTEGRAL_TASK_LIST = "VIEW_INTEGRAL_TASK_LIST";




}
