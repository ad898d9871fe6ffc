/*
 * Plain holder for one shop's cart data, with public fields that callers set and read directly and
 * no methods. It nests the seller information, the shop's cart items and its customer-service
 * members.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_CART_ShopInfoResult {
	public String orgId;
	public String orgIdEncrypted;
	public int shopType;
	
	/**
	 * Boxed fields such as shopId, invoiceDay and cartGmtModified can be null, while the primitive
	 * fields default to 0 or false.
	 */
	public Long shopId;
	public String shopName;
	public String shopPic;
	public boolean shopCheck;
	public boolean shopCheckVisible;
	public Long cartGmtModified;
	
	public Integer invoiceDay;
	public Integer invoiceCycle;
	public int invoiceTrigger;
	public int receiveMode;
	public boolean isOpen;
	
	public long shopActualTotalFee;
	public long shopTotalLogisticsFee;
	public long shopTotalFee;
	public Long shopActualTotalFeeBefore;
	public String shopTotalWeight;
	
	public Api_CART_SellerInfo sellerInfo;
	public List<Api_CART_ItemInfoResult> itemInfoResultList;
	public List<Api_CART_ShopMember> customerService;
}
