/*
 * Request tagged resourcecenter.getPageData that wraps a query object P under pageInfoQuery, with
 * securityType set to 0.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.utils.versionName

/**
 *  根据页卡Code获取页卡数据列表
 */

@Req(name = "resourcecenter.getPageData")
class GetPageDataReq(
    pageInfoQuery: P
) : BaseRequest() {
    init {
        securityType = 0
    }

    var pageInfoQuery = pageInfoQuery

    companion object {
        /**
         * Only cityCode must be given; pageCode defaults to null and version to versionName.
         * Because pageCode comes first, pass cityCode by name, as in P(cityCode = c).
         */
        data class P(
            var pageCode: String? = null,
            var cityCode: String,
            var version: String = versionName
        )
    }

}
