/*
 * Request tagged items.getCategoryNavigation that holds only a city code, with securityType set to
 * 0 when built.
 */
package com.talvovan.network.req.resource

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 分类导航获取
 */

@Req(name = "items.getCategoryNavigation")
class CategoryNavigationReq(cityCode: String) : BaseRequest() {
    init {
        securityType = 0
    }

    var cityCode = cityCode
}
