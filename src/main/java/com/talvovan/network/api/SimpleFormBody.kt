/*
 * Sends a BaseRequest as a URL-encoded form body. The first writeTo stamps common fields onto the
 * request, signs it and caches the resulting FormBody. Later writes, such as a retry of the same
 * request, send that cached body again, so the signed values do not change between attempts.
 * contentLength is not overridden, so OkHttp treats the length as unknown.
 */
package com.talvovan.network.api

import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.network.manager.DeviceManager
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.utils.DeviceInfoUtils
import com.talvovan.network.utils.channel
import com.talvovan.network.utils.getLat
import com.talvovan.network.utils.getLng
import com.talvovan.network.utils.versionCode
import com.talvovan.network.utils.versionName
import com.talvovan.network.utils.sign
import java.io.IOException
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * HTTP请求，body`参数转化为form表单的方式
 */
class SimpleFormBody(private var request: BaseRequest) : RequestBody() {

    /**
     * Stays null until the first writeTo builds it.
     */
    private var formBody: FormBody? = null
    /**
     * Becomes true after the first write and blocks the rebuild and re-sign on later writes.
     */
    private var sign = false
    private val mediaType = "application/x-www-form-urlencoded".toMediaType()

    override fun contentType(): MediaType? {
        return mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Common parameters are filled in and signed only once, on the first write
        if (!sign) {
            val deviceManager = DeviceManager.deviceManager
            val builder = FormBody.Builder()
            request.run {

                set_aid(21)
                set_ch(channel)
                set_domid("4000")
                set_vc(versionCode.toString())
                set_vn(versionName)
                set_did(deviceManager.getDeviceId())
                set_session(deviceManager.getSession())
                set_cip(DeviceInfoUtils.getLocalIpAddress())
                set_lat(getLat().toString())
                set_lng(getLng().toString())
                set_env(SimpleBaseApplication.getInstance().getSimpleEnvironment().getEnvType().toString())
            }
            // Signing runs after every common field is set, so those fields are part of what
            // sign() covers; the form holds exactly the entries in param.params.
            val param = request.sign()
            for ((key, value) in param.params) {
                // Each value is written with toString(), so a number such as 21 goes into the form
                // as "21".
                builder.add(key, value.toString())
            }
            this.formBody = builder.build()
        }
        sign = true
        formBody?.writeTo(sink)
    }
}
