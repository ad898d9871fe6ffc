/*
 * Groups three face-verification requests over one Api instance. Each method hands its request and
 * callback to makeRequest, naming the response type both as an explicit type argument and as a
 * class object, and returns the resulting SimpleCaller. The response types are nullable in both
 * the callback and the caller, so consumers must handle a null result body.
 */
package com.talvovan.module_face_auth.api

import com.talvovan.module_face_auth.api.req.GetDescribeVerifyResultReq
import com.talvovan.module_face_auth.api.req.GetDescribeVerifyTokenAndIdCard
import com.talvovan.module_face_auth.api.req.LoginByFaceVerifyReq
import com.talvovan.module_face_auth.api.resp.Api_USER_FaceLoginResp
import com.talvovan.module_face_auth.api.resp.Api_USER_VerifyStatusResultResp
import com.talvovan.module_face_auth.api.resp.Api_USER_VerifyTokenResultResp
import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.api.Api
import com.talvovan.network.api.ApiImp
import com.talvovan.network.resp.Response

class FaceAuthApi {
    /**
     * Declared as the Api interface while holding an ApiImp, so only Api's methods are reachable
     * here. One instance serves all three calls.
     */
    private val api: Api = ApiImp()

    /**
     * @description 获取人脸验证 Token
     * @param req
     */
    fun getDescribeVerifyTokenAndIdCard(
        req: GetDescribeVerifyTokenAndIdCard,
        callback: SimpleCallback<Response<Api_USER_VerifyTokenResultResp?>>
    ): SimpleCaller<Response<Api_USER_VerifyTokenResultResp?>?, Api_USER_VerifyTokenResultResp?> {
        // The explicit type argument and the class object must name the same type, or the declared
        // and parsed types would disagree.
        return api.makeRequest<Api_USER_VerifyTokenResultResp>(req, callback, Api_USER_VerifyTokenResultResp::class.java)
    }

    /**
     * @description 获取人脸校验结果
     * @param req
     */
    fun getDescribeVerifyResult(
        req: GetDescribeVerifyResultReq,
        callback: SimpleCallback<Response<Api_USER_VerifyStatusResultResp?>>
    ): SimpleCaller<Response<Api_USER_VerifyStatusResultResp?>?, Api_USER_VerifyStatusResultResp?> {
        // Same pattern as the token request; only the request and response types change.
        return api.makeRequest<Api_USER_VerifyStatusResultResp>(req, callback, Api_USER_VerifyStatusResultResp::class.java)
    }

    /**
     * @description 人脸验证登录
     * @param req
     */
    fun loginByFaceVerify(
        req: LoginByFaceVerifyReq,
        callback: SimpleCallback<Response<Api_USER_FaceLoginResp?>>
    ): SimpleCaller<Response<Api_USER_FaceLoginResp?>?, Api_USER_FaceLoginResp?> {
        // Same pattern again, with Api_USER_FaceLoginResp as the parsed type.
        return api.makeRequest<Api_USER_FaceLoginResp>(req, callback, Api_USER_FaceLoginResp::class.java)
    }

}
