/*
 * Builds the snscenter.getTagInfoListByType request for a tag type, 3 unless given, with security
 * type 0.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(
    name = "snscenter.getTagInfoListByType"
)
class GetTagInfoListByTypeReq(var type: Int = 3) : BaseRequest() {
    init {
        setSecurityType(
            0
        )
    }
}
