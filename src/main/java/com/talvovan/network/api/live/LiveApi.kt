/*
 * Gives the live-room check as a single method that forwards its request, callback and response
 * class to the Api's makeRequest. It returns the unexecuted SimpleCaller from that call.
 */
package com.talvovan.network.api.live

import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.api.Api
import com.talvovan.network.api.ApiImp
import com.talvovan.network.req.live.HasLiveRoomOrNotReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.live.HasLiveRoomOrNotResp

class LiveApi {

    /**
     * A var, so a different Api can be assigned in place of the default ApiImp.
     */
    var api: Api = ApiImp()

    fun hasLiveRoomOrNot(
        req: HasLiveRoomOrNotReq, callback: SimpleCallback<in Response<HasLiveRoomOrNotResp>>
    ): SimpleCaller<Response<HasLiveRoomOrNotResp>, HasLiveRoomOrNotResp> {
        return api.makeRequest(
            req, callback, HasLiveRoomOrNotResp::class.java
        )
    }
}
