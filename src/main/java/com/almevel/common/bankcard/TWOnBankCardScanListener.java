package com.almevel.common.bankcard;

import androidx.annotation.Nullable;

import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * @Desc (Android)银行卡识别-扫描结果-回调
 */
public interface TWOnBankCardScanListener {

    /**
     * @Desk 正在做在线鉴权
     *
     */
    void twOnOnlineCheckBegin();

    /**
     * @Desk 识别成功
     * @param imgPath     图片路径
     * @param resultBean  识别结果
     */
    void twOnSuccess(String imgPath, BankCardInfo resultBean);

    /**
     * @Desk 识别失败
     * @param msg         失败描述
     * @param resultCode  错误码
     */
    void twOnError(@Nullable String msg, ResultCode resultCode);
}
