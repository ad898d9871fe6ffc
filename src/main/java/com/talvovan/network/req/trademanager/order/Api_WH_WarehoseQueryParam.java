package com.talvovan.network.req.trademanager.order;

/**
 * 仓库查询条件
 */
public class Api_WH_WarehoseQueryParam {
}
