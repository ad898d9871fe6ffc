/*
 * Request tagged resourcecenter.getCityHistory with no fields of its own; it sets securityType to
 * 8192.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 *  获取用户常用城市
 */

@Req(name = "resourcecenter.getCityHistory")
class GetCityHistoryReq : BaseRequest() {
    init {
        securityType = 8192
    }

}
