/*
 * Request for snscenter.getUserUGCPageList, paging one user's content selected by uId.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "snscenter.getUserUGCPageList")
class GetUserUGCPageListReq(
    var pageInfo: PageInfo,
    var uId: Long
) : BaseRequest() {

    companion object {
        class PageInfo(var traceId: String,  //追踪ID
                       var pageNo: Int, var pageSize: Int)
    }

    init {
        // Overrides the inherited securityType at construction.
        securityType= 0
    }
}
