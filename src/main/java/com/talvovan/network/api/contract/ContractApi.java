/*
 * Exposes the face comparison call, forwarding the request and callback to makeRequest with
 * BiometricAuthResp as the expected data class.
 */
package com.talvovan.network.api.contract;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.contract.FaceVerifyReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.contract.BiometricAuthResp;

/**
 * 合同相关的接口
 */
public class ContractApi {
    /**
     * A private ApiImp created for each ContractApi instance; every call of this class goes
     * through it.
     */
    private Api api = new ApiImp();

    /**
     * 人脸比对
     *
     * @param callback 回调
     * @return SimpleCaller
     */
    public SimpleCaller<Response<BiometricAuthResp>, BiometricAuthResp> faceVerify(FaceVerifyReq req, SimpleCallback<Response<BiometricAuthResp>> callback) {
        // The request passes through unchanged; this method adds nothing to it.
        return api.makeRequest(req, callback, BiometricAuthResp.class);
    }

}
