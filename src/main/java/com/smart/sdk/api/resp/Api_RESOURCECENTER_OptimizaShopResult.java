/*
 * Plain holder of shop fields with no parsing or serialization of its own, so each field keeps the
 * Java default (0, false or null) until other code assigns it.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RESOURCECENTER_OptimizaShopResult {
	public long id;
	public boolean isAdvertise;
	public String shopName;
	public String logo;
	public int type;
	public String picUrl;

	public List<Api_RESOURCECENTER_ShopMerchantVO> invoiceType;
	public int invoiceDay;
	public List<Api_RESOURCECENTER_ShopMerchantVO> serviceTag;
	public int shopLast3MonthTradeCompanyNum;
	public List<Api_RESOURCECENTER_ItemResult> itemResultList;
	public String shopLast3MonthSalesTon;
	public List<Api_RESOURCECENTER_ShopMerchantVO> deliveryType;
	public int invoiceCycle;
	public String description;
}
