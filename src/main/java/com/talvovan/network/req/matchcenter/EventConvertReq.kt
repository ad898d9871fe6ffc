/*
 * Request tagged matchcenter.eventConvert whose payload P has the same four fields as
 * DelEventInfo; it also sets security type 8192.
 */
package com.talvovan.network.req.matchcenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "matchcenter.eventConvert")

class EventConvertReq(var eventConvertInfo: Companion.P): BaseRequest() {

    init {
        setSecurityType(8192)
    }
    companion object {
        class P(
            var competitionId: Long,
            var liveCompetitionId: Long,
            var type: Int,
            var eventId: Long
        )
    }
}
