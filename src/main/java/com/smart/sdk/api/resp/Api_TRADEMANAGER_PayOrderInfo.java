package com.smart.sdk.api.resp;

import java.util.List;

/**
 * Package-private holder with no JSON methods of its own. payOrderDetailInfos stays null until
 * assigned.
 */
class Api_TRADEMANAGER_PayOrderInfo {
    long id;
    long payOrderId;
    long buyerOrgId;
    long sellerId;
    long buyerId;
    long totalAmount;
    String remark;
    long createTime;
    String viewCode;
    long shopId;
    List<Api_TRADEMANAGER_PayOrderDetailInfo> payOrderDetailInfos;
    String tradeTypeDesc;
    String payChannelDesc;
    boolean cmbPay;
    String status;
}
