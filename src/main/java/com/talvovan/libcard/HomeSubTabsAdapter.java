package com.talvovan.libcard;

/**
 * 首页二级分类的适配器
 */
public class HomeSubTabsAdapter {
}
