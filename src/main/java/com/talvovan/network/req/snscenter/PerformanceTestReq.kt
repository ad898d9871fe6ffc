/*
 * Declares the snscenter.performanceTest request; it adds no fields, only setting securityType to
 * 0.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "snscenter.performanceTest")
class PerformanceTestReq : BaseRequest() {
    init {
        securityType = 0
    }
}
