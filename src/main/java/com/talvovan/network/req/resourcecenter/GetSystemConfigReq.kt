/*
 * Request tagged resourcecenter.getSystemConfig that sends a caller-given last update time and the
 * envType taken from SimpleBaseApplication.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 获取系统配置
 */

@Req(name = "resourcecenter.getSystemConfig")
class GetSystemConfigReq(lastUpdateTime: Long) : BaseRequest() {
    init {
        securityType = 0
    }

    /**
     * Read once at construction, so a request that is already built keeps the envType it had then.
     */
    var envType: Int = SimpleBaseApplication.getInstance().simpleEnvironment.envType
    var lastUpdateTime = lastUpdateTime
}
