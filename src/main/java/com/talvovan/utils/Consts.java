package com.talvovan.utils;

import com.talvovan.common.utilcode.util.Utils;
import com.talvovan.common.utils.SPUtils;

/**
 * 常量
 */
public class Consts {
    /** 购物车页面默认地址：环境配置的H5地址下的 SHOPCART_LIST */
    public static final String SHOP_CART_WEB_URL_DEFAULT = SPUtils.getH5UrlString(Utils.getApp(), "SHOPCART_LIST");
}
