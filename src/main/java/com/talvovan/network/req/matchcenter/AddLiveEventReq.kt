/*
 * Request tagged matchcenter.addLiveEvent that wraps one EventInfo payload and sets security type
 * 8192 when constructed.
 */
package com.talvovan.network.req.matchcenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "matchcenter.addLiveEvent")

class AddLiveEventReq(val addLiveEventInfo: Companion.EventInfo): BaseRequest() {

    init {
        setSecurityType(8192)
    }
    companion object {
        /**
         * Every payload field is a required, mutable constructor argument with no default;
         * eventTime is numeric while travelTime is kept as text.
         */
        class EventInfo(
            var competitionId: Long,
            var liveCompetitionId: Long,
            var eventType: Int,
            var teamId: Long,
            var teamName: String,
            var eventData: String,
            var travelTime: String,
            var eventTime: Long,
            var operationType: Int
        )
    }
}
