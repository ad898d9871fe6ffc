/*
 * Mutable holder for both teams' entry ids and scores, the live event list, and stage status
 * texts; open to subclasses.
 */
package com.talvovan.network.resp.matchcenter

import com.talvovan.network.req.matchcenter.LiveEventVo

open class AddLiveEventResp {
    var guestEntryTeamId: Long = 0
    var guestScore: Int = 0
    var homeEntryTeamId: Long = 0
    var homeScore: Int = 0
    /**
     * Stays null until assigned, unlike the zero or empty defaults.
     */
    var liveEventVOS: java.util.ArrayList<LiveEventVo>? = null
    var gameStageStatus: String = ""
    var competitionBtnName: String = "" //按钮名称
    var gameStageStatusName: String = ""
}
