package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.utils.versionName

/**
 * 根据页卡的code获取页卡列表
 */

@Req(name = "resourcecenter.getCardListByCard")
class GetCardListByCardReq(
    pageInfoQuery: P
) : BaseRequest() {
    init {
        securityType = 0
    }

    var pageInfoQuery = pageInfoQuery

    companion object {
        /**
         * bizCode and cityCode are required. version defaults to versionName, read each
         * time a P is built without one.
         */
        data class P(
            var bizCode: String,
            var cityCode: String,
            var version: String = versionName
        )
    }


}
