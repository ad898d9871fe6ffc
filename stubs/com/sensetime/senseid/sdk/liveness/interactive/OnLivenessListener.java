// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): liveness callbacks.
package com.sensetime.senseid.sdk.liveness.interactive;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onOnlineCheckBegin();

    void onStatusUpdate(int facePosition, FaceOcclusion faceOcclusion, int faceDistance, boolean isValid);

    void onMotionSet(int actionType, int actionDirection);

    void onAligned();

    void onSuccess(int internalCode, int cloudInternalCode, String secSignStr, byte[] bestImage, List<byte[]> extraImages);

    void onFailure(ResultCode resultCode, int motionType, int motionValue, String secSignStr, byte[] bestImage, List<byte[]> extraImages);
}
