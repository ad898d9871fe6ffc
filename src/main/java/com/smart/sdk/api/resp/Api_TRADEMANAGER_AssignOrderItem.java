/*
 * Plain field holder with no JSON methods of its own. Amounts and counts are whole-number long or
 * int fields, while every numeric weight field is a double, so only the weights can carry
 * fractions.
 */
package com.smart.sdk.api.resp;

public class Api_TRADEMANAGER_AssignOrderItem {
	public long id;
	/** 主订单Id */
	public long bizOrderId;
	/** 类型 */
	public int bizType;
	/** 商品Id */
	public long itemId;
	/** 商品SkuId */
	public long itemSkuId;
	/** 类目 */
	public long categoryId;
	/** 买了几件 */
	public long buyNum;
	/** 规格描述 */
	public String specificationDesc;
	public String itemTitle;
	public String itemSubTitle;
	public String itemPic;
	public long subBizOrderId;
	public long itemSkuPrice;
	/** 总金额 */
	public long totalAmount;
	/** 运费 */
	public long logisticsPrice;
	/** 手续费 */
	public long processFee;
	/** 仓储费 */
	public long storageFee;
	/** 佣金 */
	public long commissionFee;
	/** 结算时金额调整 */
	public long settleAdjustFee;
	/** 剩余件数 */
	public int remainItemNum;
	/** 实际件数 */
	public int realItemNum;
	/** 实际重量 */
	public double realItemWeight;
	public double pieceWeight;
	/** 件重量单位 */
	public String pieceWeightUnit;
	/** 总重量 */
	public double totalWeight;
	/**
	 * assignedAmount is a long like totalAmount, while the matching assignedWeight and totalWeight
	 * are doubles.
	 */
	public long assignedAmount;
	/** 已分配重量 */
	public double assignedWeight;
	public String skuSpecification;
	public String skuMaterial;
	public String skuCategory;
	public int valuationUnitWay;
	/** 约定利息补贴金额 */
	public long promiseInterestSubsidyFee;
	public String bundleNo;
	public int status;
}
