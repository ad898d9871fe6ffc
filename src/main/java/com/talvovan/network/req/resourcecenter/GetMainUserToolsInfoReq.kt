/*
 * Request tagged resourcecenter.getMianUserToolsInfo with no fields of its own; it sets
 * securityType to 8192 rather than 0.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 *  获取用户个人功能入口接口
 */

@Req(name = "resourcecenter.getMianUserToolsInfo")
class GetMainUserToolsInfoReq : BaseRequest() {
    init {
        securityType = 8192
    }

}
