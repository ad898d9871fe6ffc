/*
 * Builds the snscenter.dislikeVideo request for one video id with security type 0. It copies each
 * device id passed to set_did into snsDid.
 */
package com.talvovan.network.req.snscenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(
    name = "snscenter.dislikeVideo"
)
class DislikeVideoReq(var videoId: String) : BaseRequest() {

    var snsDid: String = ""

    init {
        setSecurityType(
            0
        )
    }

    override fun set_did(_did: String?) {
        super.set_did(_did)
        // A null or empty id becomes "", so snsDid never holds null.
        snsDid = if (_did == null || _did.isEmpty()) {
            ""
        } else {
            _did
        }
    }
}
