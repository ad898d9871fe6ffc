// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): bank-card scan callbacks.
package com.sensetime.senseid.sdk.ocr.bank;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnBankCardScanListener {
    void onError(String message, ResultCode resultCode);

    void onSuccess(String imgPath, BankCardInfo resultBean);

    void onOnlineCheckBegin();
}
