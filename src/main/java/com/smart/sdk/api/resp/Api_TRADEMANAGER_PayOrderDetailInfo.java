package com.smart.sdk.api.resp;

import java.util.List;

/**
 * Package-private holder with no deserialize or serialize. Unlike the public types here, none of
 * its fields is mapped to JSON in this class.
 */
class Api_TRADEMANAGER_PayOrderDetailInfo {
    long id;
    long payErrorId;
    long paymentAmount;
    String payChannel;
    String payOutTradeNo;
    String payTradeCertificate;
    String tradeType;
    long gmtPayment;
    String outTradeNo;
    List<String> outTradeCertificates;
    String payerOrgName;
    String payerBankName;
    String payerBankNo;
    String payerBankInstNo;
    String payerAccountNo;
    String payerBankSite;
    String payerBankCity;
    String receiverOrgName;
    String receiverBankName;
    String receiverBankNo;
    String receiverBankInstNo;
    String receiverAccountNo;
    String receiverBankSite;
    String receiverBankCity;
    String tradeCertificate;
    String remark;
    long operatorId;
    String operatorName;
    long gmtCreated;
}
