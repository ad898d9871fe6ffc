/*
 * Holds totals and an item list for an assignment as plain fields, with no JSON conversion of its
 * own.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_TRADEMANAGER_AssignOrderDTO {
	/** 总金额 */
	public int totalAmount;
	/** 总数目 */
	public int totalNum;
	/** 总重量 */
	public double totalWeight;
	public List<Api_TRADEMANAGER_AssignOrderItem> assignOrderItemList;
}
