// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): ID-card scan callbacks.
package com.sensetime.senseid.sdk.ocr.id;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnIdCardScanListener {
    void onSuccess(String token, IdCardInfo idCardInfo);

    void onOneSideSuccess(IdCardInfo idCardInfo);

    void onOnlineCheckBegin();

    void onError(String errorMessage, ResultCode resultCode);
}
