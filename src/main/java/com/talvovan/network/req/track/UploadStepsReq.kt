/*
 * Defines the track.uploadSteps request, which sends a single syncParam string.
 */
package com.talvovan.network.req.track

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 上传运动步数
 * @property syncParam String
 */
@Req(name = "track.uploadSteps")
class UploadStepsReq(var syncParam: String) : BaseRequest() {
    /**
     * Overrides the securityType inherited from BaseRequest.
     */
    init {
        //设置安全策略
        securityType = 256
    }
}
