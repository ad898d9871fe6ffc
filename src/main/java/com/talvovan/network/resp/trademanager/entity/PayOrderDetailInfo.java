package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;
import java.util.List;

public class PayOrderDetailInfo implements Serializable {

    private static final long serialVersionUID = -3759605347606374609L;

    public long gmtCreated;         //创建时间
    public long id;                 //主键id
    public String outTradeNo;       //交易订单号
    public String payChannel;       //支付渠道
    /**
     * Reads 0 when no error id was set.
     */
    public long payErrorId;         //支付失败id
    public String payOutTradeNo;    //支付交易单号
    public String payTradeCertificate;  //支付渠道凭证
    /**
     * Amount is a whole long number, not a decimal.
     */
    public long paymentAmount;      //交易金额
    public String payerOrgName;     //付款方名称
    public String payerBankName;    //付款方银行名称
    public String payerBankSite;    //付款方银行网点
    public String payerAccountNo;   //付款方银行账号
    public String receiverOrgName; //收款方名称
    public String receiverBankName;  //收款方银行名称
    public String receiverBankSite;  //收款方银行网点
    public String receiverAccountNo; //收款方银行账号
    public String tradeCertificate;    //交易凭证
    public String remark;            //备注
    /**
     * Bank and account numbers are Strings, so leading zeros are kept.
     */
    public String payerBankNo;        //付款银行号
    public String payerBankInstNo;    //支付行号
    public String payerBankCity;      //付款方银行城市
    public String receiverBankNo;    //收款银行号
    public String receiverBankInstNo; //收款行号
    public String receiverBankCity;   //收款方银行城市
    public long operatorId;         //所属业务员id
    public String operatorName;     //所属业务员名称
    public String tradeType;        //交易类型

    /**
     * A list alongside the single tradeCertificate string; it starts as null, not empty.
     */
    public List<String> outTradeCertificates;    //交易凭证
}
