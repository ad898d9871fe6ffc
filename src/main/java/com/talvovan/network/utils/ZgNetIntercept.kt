/*
 * OkHttp interceptor whose timing covers everything after it in the chain. If proceed throws,
 * nothing is logged and the exception propagates unchanged.
 */
package com.talvovan.network.utils

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络拦截器：记录每次网络请求的方法、地址、状态码与耗时
 */
class ZgNetIntercept : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        Log.d("ZgNet", "${request.method} ${request.url} -> ${response.code} (${System.currentTimeMillis() - start}ms)")
        return response
    }
}
