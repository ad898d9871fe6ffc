package com.almevel.common.liveness;

import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.interactive.type.FacePosition;

import java.util.List;

/**
 * twOnStatusUpdate receives the SDK's facePosition, faceOcclusion, faceDistance and isValid in
 * that order, with isValid arriving as landmarksOK. twOnMotionSet receives actionType then
 * actionDirection. twOnDetectOver always receives ResultCode.OK. twOnError receives a null message
 * for SDK failures and the server's message for rejected checks.
 */
public interface TWOnLivenessListener {

    /**
     * 当算法完成初始化之后，调用此方法
     */
    void twOnInitialized();

    /**
     * 在线检测开始时回调
     */
    void twOnOnlineCheckBegin();

    /**
     * 人脸状态更新时回调
     *
     * @param position 位置
     * @param occlusion 遮挡
     * @param distance 距离
     * @param landmarksOK 是否存在人脸
     */
    void twOnStatusUpdate(
            @FacePosition int position,
            FaceOcclusion occlusion,
            @FaceDistance int distance,
            boolean landmarksOK);

    /**
     * 设置待检测的动作时回调
     *
     * @param queryCloudEngineCode 动作参数
     * @param cloudEngineCode      动作参数
     */
    void twOnMotionSet(int queryCloudEngineCode, int cloudEngineCode);

    /**
     * 人脸对齐完成时回调
     */
    void twOnAligned();

    /**
     * 检测完成且服务端校验通过后回调
     *
     * @param internalCode           结果 code
     * @param cloudInternalCode      云端内部 code
     * @param secSignStr             检测返回的签名数据
     * @param bestImage              最佳照片
     * @param imagesForVerification  检测返回的照片
     * @see TWInteractiveLivenessApi
     */
    void twOnDetectOver(ResultCode internalCode,
                        int cloudInternalCode,
                        String secSignStr,
                        byte[] bestImage,
                        List<byte[]> imagesForVerification);

    /**
     * 当出现错误时，调用此方法。
     *
     * @param resultCode   失败原因的 code
     * @param errorMessage 失败原因
     * @see TWInteractiveLivenessApi
     */
    void twOnError(ResultCode resultCode, String errorMessage);

}
