package com.talvovan.network.resp.resourcecenter

/**
 * * @Description:  添加崩溃日志 请求的返回信息
 */
class AddCrashResp(var value: Boolean? = null)
