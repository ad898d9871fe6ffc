/*
 * Holds one order's details as a serializable record with public fields and no methods: ids and
 * names for buyer, seller and their organisations, amounts and times as long values, status
 * strings, and nested project, organisation and voucher records. Code that fills it sets the
 * fields directly. Numeric fields left unset stay zero and object fields stay null.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

/**
 * 描述：订单详情
 */
public class BizOrder implements Serializable {

    private static long serialVersionUID = 8616460916747999210L;

    public long multicPayOrderId;
    public long bizOrderId;                //主订单ID
    public String outerId;           //外部编号
    public long sellerId;                //卖家平台ID
    public String sellerNick;          //卖家昵称
    public long buyerId;                 //买家平台ID
    public String buyerNick;			//买家昵称

    public long buyerOrgId;
    public String buyerOrgName;     //我的组织名称
    public String buyerPhone;
    public long shareUserId;        //被分享人id(组织)
    public String shareUserName;  //被分享人名称(组织)

    public String url;

    public long actualTotalFee;		//实际付款
    public long originalActualTotalFee;//原始应付款金额
    public long createTime;       //创建时间
    public String orderStatus;        //订单状态
    public long warehouseId;

    public int subBizType;         //订单子类型
    public String refundStatus;		//退款状态
    public int businessPattern;      //经营模式

    public String warehouseName; //库名称

    /**
     * Each nested record stays null unless the code filling the order assigns it, so check before
     * reading its fields.
     */
    public ProjectInfo projectInfo;

    public OrgResult orgInfo;

    public long consumeDate;

    public long couponDiscountFee;  //优惠券优惠费用

    public long payTime;       //付款时间

    public long paidAmount;


    public long buyAmount;
    public long designatedAmount;  //挂牌中量

    public long ownPaidAmount;    //应付量

    /**
     * Unlike the other quantities this one is a double with package access, so only code in this
     * package can read or set it.
     */
    double totalWeight;             //全部量

    public long remainPayAmount;     //待付量(撮合单专有)
    public VoucherResult voucherResult;
    public long pieceWeight;


    public long replenishAmount;    //补货量
    public long finacingAmount;     //理财量

    public int applyDispatchStatus; //退货状态  0  没退   1  退货中  2  退货失败
    public long finacedAmount;     //理财回购量

    public String orderType;      //订单类型 委托or 撮合
    /**
     * This flag also has package access, so only code in the same package can reach it.
     */
    boolean existFinancingApply; //是否存在理财申请中
    public String pieceWeightUnit;

}
