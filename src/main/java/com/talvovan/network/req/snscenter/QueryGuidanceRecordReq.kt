/*
 * Builds the snscenter.queryGuidanceRecord request, mirroring the did given to set_did into
 * snsDid.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 根据用户did查询用户所有的引导人记录
 * */
@Req(name = "snscenter.queryGuidanceRecord")
class QueryGuidanceRecordReq : BaseRequest() {
    var snsDid: String = ""

    init {
        securityType = 0
    }

    override fun set_did(_did: String?) {
        super.set_did(_did)
        // Null and empty did both become "", so snsDid is never null.
        snsDid = if(_did.isNullOrEmpty()) "" else _did
    }
}
