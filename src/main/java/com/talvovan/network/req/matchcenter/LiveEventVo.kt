/*
 * Plain mutable holder for one live match event; every field starts at zero or an empty string.
 */
package com.talvovan.network.req.matchcenter

class LiveEventVo {
    var id: Long = 0
    var competitionStageName: String = ""
    var eventType: Int = 0
    var score: Int = 0
    var teamId: Long = 0
    var teamName: String = ""
    var eventTypeName: String = ""
    var gameStageStatus: String = ""
    var sportType: Long = 0
    var eventTime: Long = 0
    var travelTime: String = ""
}
