/*
 * Defines the parameterless trademanager.queryUserRecentOrder request; only its security type is
 * set.
 */
package com.talvovan.network.req.trademanager

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 查询最新的运动订单
 */
@Req(name = "trademanager.queryUserRecentOrder")
class QueryUserRecentSportsOrderReq : BaseRequest() {
    /**
     * Overrides BaseRequest's securityType.
     */
    init {
        //设置安全策略
        securityType = 8192
    }
}
