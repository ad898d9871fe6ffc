/*
 * Kind of list request: first load, pull-down refresh, or loading more.
 */
package com.talvovan.home.common;

public enum ReqType {
    /**
     * 初次加载
     */
    INIT_LOAD,
    /**
     * 下拉刷新
     */
    PULL_TO_REFRESH,
    /**
     * 上拉加载更多
     */
    LOAD_MORE
}
