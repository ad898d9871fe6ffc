/*
 * Builds the train.asyncCallback request: the init block serializes the nested holder P to JSON
 * into asyncCallbackParam, and p itself is annotated with @Param(ignore = true).
 */
package com.talvovan.network.req.train

import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.annotations.Param
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 异步回调
 */
@Req(name = "train.asyncCallback")
class AsyncCallbackReq(
    @Param(ignore = true)
    var p: P
) : BaseRequest() {

    companion object {
        class P {
            var callbackId: String
            var callbackStatus: Int
            var callbackContent: String

            constructor(callbackId: String, callbackStatus: Int, callbackContent: String) {
                this.callbackId = callbackId
                this.callbackStatus = callbackStatus
                this.callbackContent = callbackContent
            }
        }
    }

    var asyncCallbackParam: String = ""

    init {
        //设置安全策略
        securityType = 8192
        // Serialized once at construction, so later changes to p's fields are not reflected in
        // asyncCallbackParam.
        asyncCallbackParam = JSONUtils.toJson(p)
    }

}
