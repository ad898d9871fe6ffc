/*
 * Request for snscenter.getOutUGCDetail that looks up content by a required outId and outType,
 * with a nullable traceId.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "snscenter.getOutUGCDetail")
class GetUgcOutDetailReq(var outUgcQuery: P) : BaseRequest() {

    companion object {
        data class P(
            val traceId: String?,
            val outId: String,
            val outType: String,
        )
    }

    init {
        // Overrides the inherited securityType at construction.
        securityType = 0
    }
}
