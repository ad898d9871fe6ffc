/*
 * Request tagged live.hasLiveRoomOrNot, carrying one user id, with security type 0.
 */
package com.talvovan.network.req.live

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

@Req(name = "live.hasLiveRoomOrNot")

class HasLiveRoomOrNotReq(var userId:Long): BaseRequest() {
    init {
        setSecurityType(0)
    }
}
