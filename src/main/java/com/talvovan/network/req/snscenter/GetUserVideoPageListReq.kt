/*
 * Builds the snscenter.getUserVideoPageList request, carrying the trace id and paging values of P
 * as one JSON string in pageInfo.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.annotations.Param
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 查询用户视频分页列表
 * */
@Req(name = "snscenter.getUserVideoPageList")
class GetUserVideoPageListReq(
    @Param(ignore = true)
    var p: P
) : BaseRequest() {
    var pageInfo: String = ""

    init {
        securityType = 0
        // Set once here, so changing p afterwards leaves pageInfo stale.
        pageInfo = JSONUtils.toJson(p)
    }

    companion object {
        data class P(
            var traceId: String,
            var pageNo: Int,
            var pageSize: Int
        )
    }
}
