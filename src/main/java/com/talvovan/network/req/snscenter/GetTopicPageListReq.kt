/*
 * Builds the snscenter.getTopicPageList request with security type 0 from a P that groups a
 * PageBaseParam, a type and a startNum.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.req.PageBaseParam

@Req(name = "snscenter.getTopicPageList")
class GetTopicPageListReq constructor(
    val pageInfo: P
) : BaseRequest() {
    init {
        setSecurityType(
            0
        )
    }

    companion object {
        /**
         * type defaults to 1. Unlike GetAreUgcPageListReq, this P stays an object field and is not
         * turned into JSON.
         */
        class P(
            val pageInfo: PageBaseParam,
            val type: Int = 1,
            val startNum: Long
        )
    }
}
