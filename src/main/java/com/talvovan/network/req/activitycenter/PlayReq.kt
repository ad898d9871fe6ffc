/*
 * Request for activitycenter.play without login; collectParams sends its P as one JSON form
 * parameter named p, e.g. {"id":5,"type":"v"}.
 */
package com.talvovan.network.req.activitycenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 活动中心：内容被浏览（播放）一次
 */
@Req(name = "activitycenter.play")
class PlayReq(var p: P) : BaseRequest() {
    init {
        setSecurityType(0)
    }

    companion object {
        class P(var id: Long, var type: String)
    }
}
