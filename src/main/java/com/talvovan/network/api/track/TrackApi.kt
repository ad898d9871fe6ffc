/*
 * Sends step uploads through the Api's makeRequest, passing UploadStepsResp as the class for the
 * response. It returns the SimpleCaller without running it.
 */
package com.talvovan.network.api.track

import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.api.Api
import com.talvovan.network.api.ApiImp
import com.talvovan.network.req.track.UploadStepsReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.track.UploadStepsResp

class TrackApi {

    /**
     * Can be replaced with another Api implementation before uploadSteps is called.
     */
    var api: Api = ApiImp()

    fun uploadSteps(
        req: UploadStepsReq,
        callback: SimpleCallback<in Response<UploadStepsResp>>
    ): SimpleCaller<Response<UploadStepsResp>, UploadStepsResp> {
        return api.makeRequest(
            req, callback, UploadStepsResp::class.java
        )
    }
}
