/*
 * Holds one page of live-record results: a trace id, a more-pages flag and a list of
 * LiveRecordResult, each of which owns its own UserInfo. All fields are mutable with defaults, so
 * objects built with no arguments hold empty strings, zeros and empty lists instead of nulls.
 */
package com.talvovan.network.resp.snscenter

class QueryHomeLivePageListResp {
    var traceId = ""
    var hasNext = true
    var list : MutableList<LiveRecordResult> = mutableListOf()

    companion object {
        class LiveRecordResult {
            var id :Long = 0L
            var nickname = ""
            var liveId :Long = 0L
            var roomId :Long = 0L
            var liveCategoryName = ""
            var liveTitle = ""
            var liveCover = ""
            /**
             * The status fields here are strings, unlike the numeric liveStatus in
             * GetUserVideoPageListResp's results.
             */
            var liveStatus = ""
            var locationCityCode = ""
            var onlineCount = 0
            var viewCount = 0
            var liveRecordStatus = ""
            var liveScreenType = ""
            var type = 0
            var commentNum = 0
            var supportNum = 0
            var isSupport: String = ""
            var gmtCreated : Long = 0L
            var replayUrl = mutableListOf<String>()
            var userInfo = UserInfo()
        }

        class UserInfo {
            var followerNum :Long = 0L
            var options :Long = 0L
            var userId :Long = 0L
            var avatar = ""
            var gender = ""
            var nickname = ""
            var name = ""
            var level = ""
            var introduction  = ""
            var currentUserFollowStatus = ""
            var userType = ""
        }
    }
}
