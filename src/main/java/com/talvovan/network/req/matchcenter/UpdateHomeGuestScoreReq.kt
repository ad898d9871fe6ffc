/*
 * Request tagged matchcenter.updateHomeGuestScore whose payload P carries the home and guest
 * scores together with both competition ids and a type; security type 8192 is set when
 * constructed.
 */
package com.talvovan.network.req.matchcenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "matchcenter.updateHomeGuestScore")

class UpdateHomeGuestScoreReq(var updateHomeGuestScoreInfo: Companion.P): BaseRequest() {

    init {
        setSecurityType(8192)
    }
    companion object {
        class P(
            var competitionId: Long,
            var liveCompetitionId: Long,
            var type: Int,
            var homeScore: Int,
            var guestScore: Int
        )
    }
}
