/*
 * Summarises one payment order: ids for seller, buyer, shop and paying organisation, total amount,
 * creation time, status and remark. It also holds channel and trade type descriptions, a scan
 * code, and the detail records beneath it.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;
import java.util.List;

public class PayOrderInfo implements Serializable{

    private static final long serialVersionUID = -3406746846348709276L;

    public long id;             //主键id
    public String status;          //状态
    public long sellerId;         //卖家id
    public long buyerId;          //买家id
    public long shopId;           //商圈id
    public long totalAmount;      //总金额
    public long buyerOrgId;       //付款方id
    public long createTime;       //创建时间
    public long payOrderId;       //流水号
    public String remark;         //备注

    public String payChannelDesc;   //支付渠道
    public String tradeTypeDesc;    //交易类型
    public boolean cmbPay;              //是否cmb支付
    public String viewCode;             //扫一扫
    /**
     * May be null when no detail records were attached, so check before iterating.
     */
    public List<PayOrderDetailInfo> payOrderDetailInfos;  //支付记录实体
}
