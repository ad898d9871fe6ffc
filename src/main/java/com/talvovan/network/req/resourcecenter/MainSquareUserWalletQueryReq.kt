/*
 * Logged-in wallet query; p is not a scalar, so it is sent as JSON such as {"userId":42}.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 查询用户钱包
 */
@Req(name = "resourcecenter.mainSquareUserWalletQuery")
class MainSquareUserWalletQueryReq(var p: P) : BaseRequest() {
    init {
        securityType = 8192
    }

    class P(var userId: Long)
}
