/*
 * Plain holder of a face image string and a task number, carried inside FaceVerifyReq.
 */
package com.talvovan.network.req.contract;

public class BiometricFaceVerifyReq {
    public String faceImage;
    public String taskNo;
}
