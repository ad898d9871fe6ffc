/*
 * Request for snscenter.getUGCPageList that turns its paging query into a JSON string at
 * construction.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.annotations.Param
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "snscenter.getUGCPageList")
class GetUgcPageListReq(
    @field:Param(ignore = true) val query: Query
) : BaseRequest() {
    /**
     * Set once in init from query; later changes to query's mutable fields do not update this
     * string.
     */
    var TopicPageListQuery: String = ""

    companion object {
        class Query(
            var pageInfo: PageInfo,
            var type: Int,
        )

        class PageInfo(var traceId: String, var pageNo: Int, var pageSize: Int)
    }

    init {
        securityType = 0
        TopicPageListQuery = JSONUtils.toJson(query)
    }
}
