package com.almevel.common.idcard;

import androidx.annotation.Nullable;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;

/**
 * twOnSuccess receives the SDK's token as base64Image. twOnError may carry the server's message
 * text. Either callback may fire twice for a double-sided scan.
 */
public interface TWOnIdCardScanListener {

    /**
     * 扫描成功且服务端校验通过后回调
     *
     * @param base64Image 扫描返回的数据
     * @param idCardInfo  身份证信息
     */
    void twOnSuccess(String base64Image, IdCardInfo idCardInfo);

    /**
     * 单面扫描成功回调
     *
     * @param idCardInfo 身份证信息
     */
    void twOnOneSideSuccess(IdCardInfo idCardInfo);

    /**
     * 在线检测开始时回调
     */
    void twOnOnlineCheckBegin();

    /**
     * 异常回调
     *
     * @param message    失败原因描述
     * @param resultCode 失败原因值
     */
    void twOnError(@Nullable String message, ResultCode resultCode);

}
