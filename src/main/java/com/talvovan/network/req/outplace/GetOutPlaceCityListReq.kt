/*
 * Request tagged resourcecenter.cityList that carries a city code and a last update timestamp,
 * with securityType set to 0 on construction.
 */
package com.talvovan.network.req.outplace

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 *获取外地城市列表
 */
@Req(name = "resourcecenter.cityList")
class GetOutPlaceCityListReq(
    cityCode: String,
    lastUpateTime: Long,
) : BaseRequest() {
    init {
        securityType = 0
    }

    var cityCode = cityCode
    var lastUpateTime = lastUpateTime
}
