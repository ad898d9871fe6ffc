/*
 * Request for snscenter.getTopicUGCPageList that sends one nested query holding a topic title and
 * paging values.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 根据topicTitle 获取topic下的UGC列表
 */
@Req(name = "snscenter.getTopicUGCPageList")
class GetTopicUGCPageListReq(var topicUgcPageQuery: P) : BaseRequest() {

    companion object {
        /**
         * Mutable holder passed as topicUgcPageQuery.
         */
        class P(
            var topicTitle: String,
            var pageNo: Int,
            var pageSize: Int,
        )
    }
}
