/*
 * Every API call here is sent as a POST to the single apiUrl, and all calls share one OkHttpClient
 * held in the companion object. register passes its request and response class to makeRequest.
 * makeRequest wraps the request object in a SimpleFormBody and builds an OkHttp Call from the
 * shared client. It then hands the call, response class and request to a SimpleCaller and attaches
 * the callback if one was given. Nothing in this class executes the call.
 */
package com.talvovan.network.api

import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.req.device.RegisterReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.device.RegisterResp
import com.talvovan.network.utils.ZgNetIntercept
import com.talvovan.network.utils.apiUrl
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.http.BridgeInterceptor

class ApiImp : Api {

    companion object {
        /**
         * Shared client that retries on connection failure and allows 10 seconds to connect and 20
         * seconds to read or write; BridgeInterceptor runs once per call, and ZgNetIntercept, as a
         * network interceptor, runs on each network attempt.
         */
        val client: OkHttpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(BridgeInterceptor(CookieJar.NO_COOKIES))
            .apply {

                addNetworkInterceptor(ZgNetIntercept())
            }
            .build()
    }

    override fun register(
        req: RegisterReq,
        callback: SimpleCallback<in Response<RegisterResp>>?
    )
            : SimpleCaller<Response<RegisterResp>, RegisterResp> {
        return makeRequest(req, callback, RegisterResp::class.java)
    }


    override fun <T> makeRequest(
        request: BaseRequest,
        callback: SimpleCallback<in Response<T>>?,
        respClass: Class<T>
    ): SimpleCaller<Response<T>, T> {
        val httpRequest = Request.Builder()
            .url(apiUrl)
            .post(SimpleFormBody(request))
            .build()

        val call: Call = client.newCall(httpRequest)
        val caller = SimpleCaller<Response<T>, T>(
            call, respClass, request
        )
        // A null callback leaves the caller's own callback property as it was.
        if (callback != null) caller.callback = callback
        return caller
    }
}
