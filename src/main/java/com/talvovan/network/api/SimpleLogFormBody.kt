/*
 * Builds the log upload payload as one Base64 string through makeParam. It stamps app, channel,
 * version and device identifiers onto the LogUploadReq and signs them with signLog. The signed
 * common parameters go under "comm", and the log entries, each tagged with its event code, go
 * under "list". Both are written as JSON after the prefix "type=2&data=" and the whole string is
 * Base64-encoded.
 */
package com.talvovan.network.api

import android.os.Build
import android.util.Base64
import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.req.log.LogUploadReq
import com.talvovan.network.utils.DeviceInfoUtils
import com.talvovan.network.utils.channel
import com.talvovan.network.utils.versionCode
import com.talvovan.network.utils.versionName
import com.talvovan.network.utils.signLog
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * 日志上报参数，拼接后以Base64编码的字符串给出
 */
class SimpleLogFormBody(private var request: LogUploadReq) : RequestBody() {
    override fun contentType(): MediaType? {
        return "".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {

    }

    @Throws(IllegalAccessException::class)
    fun makeParam(): String {
        request.run {
            set_aid(21)
            set_ch(channel)
            set_domainId("4000")
            set_vc(versionCode.toString())
            set_vn(versionName)
            set_dm(Build.MODEL)
            set_idfa(DeviceInfoUtils.getImsi(SimpleBaseApplication.getInstance()))
            set_idfv(DeviceInfoUtils.getImsi(SimpleBaseApplication.getInstance()))
            set_imei(DeviceInfoUtils.getImei(SimpleBaseApplication.getInstance()))
            set_mac(DeviceInfoUtils.getMacAddress(SimpleBaseApplication.getInstance()))
            set_sv(Build.VERSION.SDK_INT.toString())
            set_cip(DeviceInfoUtils.getLocalIpAddress())
        }

        val param = request.signLog()
        val commParam = param.params
        val logList = mutableListOf<Map<String, String>>()
        // Writes "event" into each log's own param map, so the request's logs are changed in
        // place; calling makeParam again overwrites the same key.
        request.logs.forEach() {
            it.param["event"] = it.eventCode
            logList.add(it.param)
        }

        val dataMap = hashMapOf<String, Any>(
            "list" to logList,
            "comm" to commParam
        )

        // With dataMap serialized as {"list":[...],"comm":{...}}, the string becomes
        // type=2&data={"list":[...],"comm":{...}} before encoding.
        val sb = StringBuilder()
            .append("type=")
            .append("2")
            .append("&data=")
            .append(JSONUtils.toJson(dataMap))
        // Base64.DEFAULT breaks the output into lines of 76 characters and ends it with a newline,
        // and those breaks stay in the returned string.
        val dataArr = Base64.encode(sb.toString().toByteArray(), Base64.DEFAULT)
        return String(dataArr)
    }
}
