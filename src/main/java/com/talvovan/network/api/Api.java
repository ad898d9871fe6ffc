/*
 * Declares the request entry points. register has fixed request and response types. makeRequest
 * takes any request, an optional callback, and the class that fixes the response's data type T.
 */
package com.talvovan.network.api;

import androidx.annotation.Nullable;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.req.device.RegisterReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.device.RegisterResp;

public interface Api {

    SimpleCaller<Response<RegisterResp>,RegisterResp> register(RegisterReq req, @Nullable SimpleCallback<Response<RegisterResp>> callback);

    <T> SimpleCaller<Response<T>,T> makeRequest(BaseRequest req, @Nullable SimpleCallback<Response<T>> callback, Class<T> clazz);

}
