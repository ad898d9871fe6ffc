/*
 * Holds the network module's global settings and shared helpers, and builds the signed form for
 * gateway requests. sign() and signLog() both use collectParams, which reflects an object's fields
 * into a sorted map. They also both use signed(), which adds an MD5 signature keyed by the device
 * certificate from DeviceManager. Gateway requests also pick up the device token and, at a nonzero
 * security type, the user token.
 */
package com.talvovan.network.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.network.annotations.Param
import com.talvovan.network.api.Api
import com.talvovan.network.api.ApiImp
import com.talvovan.network.manager.AccountManager
import com.talvovan.network.manager.DeviceManager
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.req.log.LogUploadReq
import java.lang.reflect.Modifier
import java.security.MessageDigest
import java.util.TreeMap

// 网络模块的全局配置，由 NetworkModuleApplication 在启动时赋值
var apiUrl: String = ""
var apiLogUrl: String = ""
var uploadUrl: String = ""
var uploadUrls: String = ""
var rsaPublicKey: String = ""
var versionCode: Int = 0
var versionName: String = ""
var channel: String = ""
var domaindId: Int = 4000

val gson = Gson()

// 回调都投递到主线程
val uiHandler = Handler(Looper.getMainLooper())

val api: Api by lazy { ApiImp() }

/**
 * 签名后的请求参数
 */
class SignParam(val params: Map<String, String>)

/**
 * When no location is known this gives 0.0, which callers cannot tell apart from a real zero
 * coordinate.
 */
fun getLat(): Double = lastLocation()?.latitude ?: 0.0

fun getLng(): Double = lastLocation()?.longitude ?: 0.0

private fun lastLocation(): Location? = try {
    val lm = SimpleBaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Tries the network provider first and GPS as a fallback; a SecurityException from missing
    // location permission is caught and yields null.
    lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
} catch (e: Exception) {
    null
}

/**
 * 请求参数：子类与公共参数的字段（@Param(name) 改名，@Param(ignore = true) 跳过，null 不发送），
 * 加上方法名 _mt、设备令牌 _dtk、需登录接口的用户令牌 _tk，按参数名排序拼接后连同证书做 md5 得 _sig
 */
fun BaseRequest.sign(): SignParam {
    val params = collectParams(this)
    params["_mt"] = get_mt()
    val deviceToken = DeviceManager.deviceManager.deviceToken
    if (deviceToken.isNotEmpty()) params["_dtk"] = deviceToken
    val userToken = AccountManager.accountManager.userToken
    // Security 0 never sends _tk, even when logged in; e.g. 8192 with a stored token adds it.
    if (securityType != 0 && userToken.isNotEmpty()) params["_tk"] = userToken
    return SignParam(signed(params))
}

/**
 * 日志公共参数，签名方式同 sign()
 */
fun LogUploadReq.signLog(): SignParam = SignParam(signed(collectParams(this)))

private fun signed(params: TreeMap<String, String>): TreeMap<String, String> {
    params["_sm"] = "md5"
    // TreeMap iterates by key, so e.g. {_aid=0, _mt=x, _sm=md5} becomes "_aid=0_mt=x_sm=md5" plus
    // the certificate. _sig is set afterwards, so it is not part of its own input.
    val text = params.entries.joinToString("") { "${it.key}=${it.value}" } + DeviceManager.deviceManager.certStr
    params["_sig"] = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
    return params
}

private fun collectParams(obj: Any): TreeMap<String, String> {
    val params = TreeMap<String, String>()
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null && clazz != Any::class.java) {
        for (field in clazz.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)
                || field.isSynthetic || field.name.contains('$')) continue
            val param = field.getAnnotation(Param::class.java)
            if (param != null && param.ignore) continue
            field.isAccessible = true
            val value = field.get(obj) ?: continue
            val name = if (param == null || param.name.isEmpty()) field.name else param.name
            // 子类字段优先于父类同名字段
            if (params.containsKey(name)) continue
            // Scalars go as their toString text, e.g. true becomes "true"; any other object, list
            // or map is sent as Gson JSON.
            params[name] = when (value) {
                is String, is Number, is Boolean, is Char, is Enum<*> -> value.toString()
                else -> gson.toJson(value)
            }
        }
        clazz = clazz.superclass
    }
    return params
}
