/*
 * Builds the snscenter.queryHomeLivePageList request: callers fill a Q with category, location,
 * screen type, status and paging filters, which init serializes into snsHomeLivePageQuery.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.annotations.Param
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 查询直播首页列表
 * */
@Req(name = "snscenter.queryHomeLivePageList")
class QueryHomeLivePageListReq(
    @Param(ignore = true)
    val q: Q
) : BaseRequest() {
    var snsHomeLivePageQuery: String = ""

    init {
        securityType = 0
        // Done once, so later edits to q are not reflected.
        snsHomeLivePageQuery = JSONUtils.toJson(q)
    }

    /**
     * q 会序列化为 snsHomeLivePageQuery，属性名即 JSON 字段名
     * */
    companion object {
        class Q {
            var liveCategoryCode: Int = 0
            var pageNo: Int = 0
            var traceId: String = ""
            var recordType: String = ""
            var locationCityCode: String = ""
            var liveScreenType: String = ""
            var pageSize: Int = 10
            /**
             * Lists default to empty, not null; set them by assigning a new list, as List exposes
             * no add.
             */
            var liveRecordStatusList: List<String> = mutableListOf<String>()
            var liveStatusList: List<String> = mutableListOf<String>()
            var notInLiveIds: List<String> = mutableListOf<String>()
        }
    }
}
