/*
 * Request tagged resourcecenter.getOnlineUpgrade that carries no fields and sets securityType to
 * 0.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 *  线上检查版本升级
 */

@Req(name = "resourcecenter.getOnlineUpgrade")
class GetOnlineUpgradeReq : BaseRequest() {
    init {
        securityType = 0
    }

}
