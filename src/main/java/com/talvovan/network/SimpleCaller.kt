/*
 * Wraps an OkHttp Call so that a request can be checked, sent asynchronously, parsed from a JSON
 * envelope and reported to a SimpleCallback. execAsync first runs checkSecurity (unless check is
 * false) and then enqueues the call. The OkHttp callback removes this caller from
 * pendingRegisterDeviceRequestList and reads the "stat" block. Its code leads either to success,
 * where the first "content" element is decoded into respClass, or to one of several failure
 * branches, some of which also post EventBus events. Every outcome of the network call is posted
 * through uiHandler and checks the cancelled flag again first, so a cancel() that lands before the
 * posted block runs turns the result into a NETWORK_ERROR failure.
 */
package com.talvovan.network

import com.google.gson.reflect.TypeToken
import com.talvovan.common.eventbus.event.EvBusErrorState
import com.talvovan.common.eventbus.event.EvBusUserLoginState
import com.talvovan.network.manager.DeviceManager
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.req.ZGApiRespException
import com.talvovan.network.utils.gson
import com.talvovan.network.utils.pendingRegisterDeviceRequestList
import com.talvovan.network.utils.uiHandler
import com.talvovan.network.utils.upload180Error
import de.greenrobot.event.EventBus
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * F is the class the first content element is decoded into; onSuccess receives a
 * com.talvovan.network.resp.Response<F> cast to T, so T is expected to match that wrapper type.
 */
class SimpleCaller<out T, out F>(
    private val call: Call, private val respClass: Class<F>,
    private val req: BaseRequest
) {

    /**
     * Written in cancel() and read through isCancel, both under the caller's own monitor; the read
     * happens on the UI thread inside posted blocks.
     */
    @Volatile
    private var cancelled = false

    val isCancel
        get() = synchronized(this) {
            cancelled
        }

    /**
     * Every call goes through ?., so with no callback set the results are dropped. Assign it
     * before execAsync, because a failed security check invokes it straight away.
     */
    var callback: SimpleCallback<@UnsafeVariance T>? = null

    /**
     * A second cancel() returns early without cancelling the call again. call.cancel() runs
     * outside the lock; if the call is in flight, OkHttp then reports onFailure, which sees
     * isCancel and sends the cancellation failure.
     */
    fun cancel() {
        synchronized(this) {
            if (cancelled) return
            cancelled = true
            pendingRegisterDeviceRequestList.remove(this)
        }
        call.cancel()
    }

    @JvmOverloads
    fun execAsync(check: Boolean = true): SimpleCaller<@UnsafeVariance T, @UnsafeVariance F> {
        // When checkSecurity returns false, onFail runs synchronously on the calling thread rather
        // than through uiHandler, and the call is never enqueued.
        if (check && !com.talvovan.network.utils.checkSecurity(this, req)) {
            callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("device.register error"))
            return this
        }

        // OkHttp invokes these callbacks on its own threads, so each result is handed to uiHandler
        // before the callback is touched.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                pendingRegisterDeviceRequestList.remove(this@SimpleCaller)
                uiHandler.post {
                    if (isCancel) {
                        callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("请求被取消"))
                        return@post
                    }
                    // apply makes errorCode and errorMessage refer to NETWORK_ERROR. The error
                    // event is posted before onFail, and onFail receives the original IOException.
                    SimpleCode.NETWORK_ERROR.apply {
                        EventBus.getDefault().post(EvBusErrorState(errorCode, errorMessage))
                        callback?.onFail(this, e)
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                pendingRegisterDeviceRequestList.remove(this@SimpleCaller)
                // use closes the response after the block, including on the early return below, so
                // the body has to be fully read inside it.
                response.use {
                    // Only 2xx statuses are parsed; any other status goes to the else branch at
                    // the end.
                    if (response.isSuccessful) {
                        val resp = com.talvovan.network.resp.Response<F>()
                        try {
                            val bodyStr = response.body?.string()
                            val json: Map<String, Any?> =
                                gson.fromJson(
                                    bodyStr,
                                    object : TypeToken<Map<String, *>>() {}.type
                                )
                            // A missing or non-object "stat", like any other parse error in this
                            // block, throws and ends up in the catch as NETWORK_ERROR.
                            val stat: Map<String, Any?> = json["stat"] as Map<String, Any?>

                            when (val code = SimpleCode.parseCode(stat["code"].toString().toDouble().toLong())) {
                                SimpleCode.SUCCESS -> {
                                    //update session
                                    resp.sysTime = stat["systime"].toString().toDouble().toLong()
                                    // saveSession is called only for a non-empty session string.
                                    val session = stat["session"]?.toString()
                                    if (!session.isNullOrEmpty()) {
                                        DeviceManager.deviceManager.saveSession(session)
                                    }

                                    //check bizError
                                    val stateList = (stat["stateList"] as List<Map<String, Any?>>)
                                    val bizCode =
                                        SimpleCode.parseCode(
                                            stateList.first()["code"].toString().toDouble()
                                                .toLong()
                                        )
                                    if (bizCode != SimpleCode.SUCCESS) {
                                        uiHandler.post {
                                            if (isCancel) {
                                                callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("请求被取消"))
                                                return@post
                                            }
                                            val msg =
                                                stateList.firstOrNull()?.get("defaultTip")
                                                    ?.toString()
                                            // ORG_IS_NOT_SELLER posts login state 3 in place of an
                                            // error event. Other codes post EvBusErrorState with
                                            // the first entry's code (NETWORK_ERROR.errorCode if
                                            // it is missing) and its defaultTip text.
                                            if (bizCode == SimpleCode.ORG_IS_NOT_SELLER) {
                                                EventBus.getDefault()
                                                    .post(EvBusUserLoginState(3))
                                            } else {
                                                EventBus.getDefault().post(
                                                    EvBusErrorState(
                                                        stateList.firstOrNull()?.get("code")
                                                            ?.toString()?.toDouble()?.toLong()
                                                            ?: SimpleCode.NETWORK_ERROR.errorCode,
                                                        msg
                                                    )
                                                )
                                            }

                                            // msg may be null when the entry has no defaultTip.
                                            callback?.onFail(bizCode, ZGApiRespException(msg))

                                        }
                                        // Returns from onResponse; use still closes the response.
                                        return
                                    }
                                    // "content" must be a list with at least one element. The
                                    // first element is already a Gson map, so it is serialized
                                    // back to JSON and then decoded into respClass.
                                    resp.content =
                                        gson.fromJson(
                                            gson.toJson((json["content"] as ArrayList<*>).first()),
                                            respClass
                                        )
                                    uiHandler.post {
                                        if (isCancel) {
                                            callback?.onFail(SimpleCode.NETWORK_ERROR, ZGApiRespException("请求被取消"))
                                            return@post
                                        }
                                        // Exceptions thrown by onSuccess are printed and
                                        // swallowed, so they neither propagate out of the posted
                                        // block nor lead to onFail.
                                        try {
                                            callback?.onSuccess(resp as T)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // NO_TRUSTED_DEVICE and RISK_USER_LOCKED below take these same
                                // steps. Each reports the request through upload180Error, posts
                                // login state 2 and fails with the parsed code and UNKNOWN_ERROR's
                                // message.
                                SimpleCode.NO_ACTIVE_DEVICE -> {
                                    uiHandler.post {
                                        if (isCancel) {
                                            callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("请求被取消"))
                                            return@post
                                        }
                                        // The report joins the request's get_mt(), its toString()
                                        // and the parsed code.
                                        upload180Error(req.get_mt() + "===2==" + req.toString() + code)
                                        EventBus.getDefault().post(EvBusUserLoginState(2))
                                        callback?.onFail(
                                            code,
                                            ZGApiRespException(SimpleCode.UNKNOWN_ERROR.errorMessage)
                                        )
                                    }
                                }
                                // Unlike the branches around it, this one calls restoreStatus()
                                // before posting login state 1.
                                SimpleCode.SIGNATURE_ERROR, SimpleCode.TOKEN_ERROR -> {
                                    uiHandler.post {
                                        if (isCancel) {
                                            callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("请求被取消"))
                                            return@post
                                        }
                                        upload180Error(req.get_mt() + "===2==" + req.toString() + code)
                                        DeviceManager.deviceManager.restoreStatus()
                                        EventBus.getDefault().post(EvBusUserLoginState(1))
                                        callback?.onFail(
                                            code,
                                            ZGApiRespException(SimpleCode.UNKNOWN_ERROR.errorMessage)
                                        )
                                    }
                                }
                                SimpleCode.NO_TRUSTED_DEVICE -> {
                                    uiHandler.post {
                                        if (isCancel) {
                                            callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("请求被取消"))
                                            return@post
                                        }
                                        upload180Error(req.get_mt() + "===2==" + req.toString() + code)
                                        EventBus.getDefault().post(EvBusUserLoginState(2))
                                        callback?.onFail(
                                            code,
                                            ZGApiRespException(SimpleCode.UNKNOWN_ERROR.errorMessage)
                                        )
                                    }
                                }
                                SimpleCode.RISK_USER_LOCKED -> {
                                    uiHandler.post {
                                        if (isCancel) {
                                            callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("请求被取消"))
                                            return@post
                                        }
                                        upload180Error(req.get_mt() + "===2==" + req.toString() + code)
                                        EventBus.getDefault().post(EvBusUserLoginState(2))
                                        callback?.onFail(
                                            code,
                                            ZGApiRespException(SimpleCode.UNKNOWN_ERROR.errorMessage)
                                        )
                                    }
                                }
                                else -> {
                                    // Any other stat code fails with that code and UNKNOWN_ERROR's
                                    // message; no event is posted and nothing is reported.
                                    uiHandler.post {
                                        if (isCancel) {
                                            callback?.onFail(SimpleCode.NETWORK_ERROR, RuntimeException("请求被取消"))
                                            return@post
                                        }
                                        callback?.onFail(
                                            code,
                                            ZGApiRespException(SimpleCode.UNKNOWN_ERROR.errorMessage)
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Catches only failures thrown while parsing on the OkHttp thread;
                            // code inside the posted blocks runs later on the UI thread and is not
                            // covered here. onFail receives the exception itself.
                            e.printStackTrace()
                            uiHandler.post {
                                if (isCancel) {
                                    callback?.onFail(SimpleCode.NETWORK_ERROR, ZGApiRespException("请求被取消"))
                                    return@post
                                }
                                callback?.onFail(SimpleCode.NETWORK_ERROR, e)
                            }
                        }
                    } else {
                        // A non-2xx status fails with the HTTP reason phrase; unlike onFailure, no
                        // EvBusErrorState is posted.
                        uiHandler.post {
                            if (isCancel) {
                                callback?.onFail(SimpleCode.NETWORK_ERROR, ZGApiRespException("请求被取消"))
                                return@post
                            }
                            callback?.onFail(
                                SimpleCode.NETWORK_ERROR,
                                ZGApiRespException(response.message)
                            )
                        }
                    }
                }
            }
        })
        // Returns the same caller, so it can be kept for a later cancel().
        return this
    }
}
