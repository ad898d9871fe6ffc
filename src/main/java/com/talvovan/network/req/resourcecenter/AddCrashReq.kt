/*
 * Request tagged resourcecenter.addCrash that sends crash data as the single crashList string
 * given to the constructor, with securityType set to 0.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest
import java.util.ArrayList

/**
 * 异常崩溃日志
 */
@Req(name = "resourcecenter.addCrash")
class AddCrashReq(crashList: String) : BaseRequest() {

    init {
        securityType = 0
    }

    class CrashList {
        var crashList: ArrayList<Crash>? = null
    }

    /**
     * One crash record, in which every field is nullable and starts as null.
     */
    class Crash {
        var crashTime: Long? = null
        var appVersion: String? = null
        var platform: String? = null
        var channel: String? = null
        var phoneModel: String? = null
        var systemVersion: String? = null
        var errorMsg: String? = null
    }

    /**
     * Set directly from the constructor argument; the class does no conversion from CrashList or
     * Crash.
     */
    var crashList = crashList
}
