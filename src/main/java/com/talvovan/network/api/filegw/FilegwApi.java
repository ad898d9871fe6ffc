/*
 * Exposes the STS authorization request, forwarded to makeRequest with OssAuthTokenResp as the
 * data class and the SimpleCaller returned as is.
 */
package com.talvovan.network.api.filegw;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.upload.GetStsAuthReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.upload.OssAuthTokenResp;

/**
 * 文件服务 相关的接口
 */
public class FilegwApi {
    private Api api = new ApiImp();

    /**
     * STS token授权
     *
     * @param callback 回调
     * @return SimpleCaller
     */
    public SimpleCaller<Response<OssAuthTokenResp>, OssAuthTokenResp> getStsAuth(GetStsAuthReq req, SimpleCallback<Response<OssAuthTokenResp>> callback) {
        // The data type for both the callback and the returned caller comes from
        // OssAuthTokenResp.class, so the two always agree.
        return api.makeRequest(req, callback, OssAuthTokenResp.class);
    }

}
