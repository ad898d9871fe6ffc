/*
 * Builds the snscenter.getAreUgcPageList request for one page of UGC. In init it sets security
 * type 0 and writes the PageInfo into the pageInfo JSON string.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.annotations.Param
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 获取ugc列表请求
 */
@Req(
    name = "snscenter.getAreUgcPageList"
)
class GetAreUgcPageListReq constructor(
    @Param(ignore = true)
    val p: PageInfo
) : BaseRequest() {
    companion object {
        class PageInfo(
            var traceId: String,
            var pageNo: Int,
            var pageSize: Int
        )
    }

    var pageInfo: String = ""

    init {
        setSecurityType(
            0
        )
        // This runs only once, so later edits to p's mutable fields leave pageInfo unchanged.
        pageInfo = JSONUtils.toJson(p)
    }
}
