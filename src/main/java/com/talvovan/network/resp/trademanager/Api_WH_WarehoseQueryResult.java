package com.talvovan.network.resp.trademanager;

/**
 * 商家仓库列表
 */
public class Api_WH_WarehoseQueryResult {
}
