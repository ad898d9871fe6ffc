/*
 * Builds the snscenter.getShortVideoDetail request by wrapping a nullable ugc id in P. It never
 * calls setSecurityType.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(
    name = "snscenter.getShortVideoDetail"
)
class GetShortVideoDetail(val snsShortVideoDetailQuery: P) : BaseRequest() {
    companion object {
        data class P(
            val ugcId: Long?,
        )
    }

}
