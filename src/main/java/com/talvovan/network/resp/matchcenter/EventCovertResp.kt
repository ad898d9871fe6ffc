/*
 * Carries both teams' entry ids and scores plus a live event list, null until set.
 */
package com.talvovan.network.resp.matchcenter

import com.talvovan.network.req.matchcenter.LiveEventVo

class EventCovertResp {
    var guestEntryTeamId: Long = 0
    var guestScore: Int = 0
    var homeEntryTeamId: Long = 0
    var homeScore: Int = 0
    var liveEventVOS: java.util.ArrayList<LiveEventVo>? = null
}
