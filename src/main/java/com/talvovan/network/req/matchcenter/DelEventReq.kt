/*
 * Request tagged matchcenter.delEvent that wraps a DelEventInfo naming the event by competition
 * id, live competition id, type and event id, with security type 8192.
 */
package com.talvovan.network.req.matchcenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "matchcenter.delEvent")

class DelEventReq(var delEventInfo: Companion.DelEventInfo): BaseRequest() {

    init {
        setSecurityType(8192)
    }
    companion object {
        class DelEventInfo(
            var competitionId: Long,
            var liveCompetitionId: Long,
            var type: Int,
            var eventId: Long
        )
    }
}
