/*
 * Request tagged resourcecenter.getMianUserToolsInfoWithoutLogin that sets securityType to 0.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 不需要登录信息获取用户个人中心页面工具信息
 */
@Req(name = "resourcecenter.getMianUserToolsInfoWithoutLogin")
class GetMainUserToolsInfoWithoutLoginReq : BaseRequest() {
    init {
        securityType = 0
    }

    /**
     * Not a constructor parameter, so it stays empty unless it is assigned after construction.
     */
    var snsDid = ""
}
