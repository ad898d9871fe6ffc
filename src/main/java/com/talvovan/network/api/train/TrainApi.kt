/*
 * Sends an AsyncCallbackReq through the api field's makeRequest, expecting an AsyncCallbackResp,
 * and returns the caller object that request produces.
 */
package com.talvovan.network.api.train

import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.api.Api
import com.talvovan.network.api.ApiImp
import com.talvovan.network.req.train.AsyncCallbackReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.train.AsyncCallbackResp

class TrainApi {

    /**
     * A var, so another Api can be assigned before asyncCallback runs.
     */
    var api: Api = ApiImp()

    fun asyncCallback(req: AsyncCallbackReq, callback: SimpleCallback<Response<AsyncCallbackResp>>
    ): SimpleCaller<Response<AsyncCallbackResp>, AsyncCallbackResp> {
        return api.makeRequest(req, callback, AsyncCallbackResp::class.java)
    }

}
