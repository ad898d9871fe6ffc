/*
 * Request tagged resourcecenter.getShopPageList whose only payload is pageDirectoryQuery, a P
 * holding a version string, with securityType set to 0.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.utils.versionName

/**
 *  获取店铺页面目录
 */

@Req(name = "resourcecenter.getShopPageList")
class GetShopPageListReq(
    pageDirectoryQuery: P
) : BaseRequest() {
    init {
        securityType = 0
    }

    var pageDirectoryQuery = pageDirectoryQuery

    companion object {
        /**
         * The default is read from versionName each time a P is built without an argument, so P()
         * takes the value current at that moment.
         */
        data class P(
            var version: String = versionName
        )
    }

}
