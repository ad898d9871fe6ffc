/*
 * Request named contract.biometricAuth.faceVerify. It keeps the given BiometricFaceVerifyReq in
 * its request field, and its constructor sets security type 8192.
 */
package com.talvovan.network.req.contract;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 人脸认证
 */
@Req(name = "contract.biometricAuth.faceVerify")
public class FaceVerifyReq extends BaseRequest {

    BiometricFaceVerifyReq request;

    public FaceVerifyReq(BiometricFaceVerifyReq req) {
        setSecurityType(8192);
        this.request = req;
    }
}
