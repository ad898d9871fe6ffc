/*
 * Builds the snscenter.addUGC request for a new short video or text article. The caller fills a P
 * with content, media, location and extension fields. The init block sets security type 8192 and
 * writes P into the ugcInfo JSON string.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.annotations.Param
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 新增ugc（短视频/纯文章）请求
 */
@Req(
    name = "snscenter.addUGC"
)
class AddUGCReq(
    @Param(ignore = true)
    var p: P,
) : BaseRequest() {
    var ugcInfo: String = ""

    init {
        setSecurityType(
            8192
        )
        // The JSON is taken only once, at construction. Later changes to p do not reach ugcInfo
        // unless it is reassigned.
        ugcInfo = JSONUtils.toJson(p)
    }

    companion object {
        /**
         * Every field has a default, so P() gives empty strings, zero numbers, an empty picList
         * and fresh POIInfo and UgcExtInfo objects.
         */
        class P(
            var userId: Long? = 0,
            var textContent: String? = "",
            var videoUrl: String? = "",
            var videoPicUrl: String? = "",
            var shortVideoType: String? = "",
            var operation: String? = "",
            var operationContent: String? = "",
            var poiInfo: POIInfo? = POIInfo(),
            var picList: List<String>? = mutableListOf(),
            var ugcExtInfo: UgcExtInfo? = UgcExtInfo(),
        )

        class POIInfo(
            var detail: String? = "",
            var longitude: Double? = 0.0,
            var latitude: Double? = 0.0,
        )

        class UgcExtInfo(
            var step: Int = 0,
            var subType: String? = "",
            var type: String? = "",
            var speed: Double? = 0.0,
            var cost: Long? = 0,
            var mileage: Int? = 0,
        )
    }
}
