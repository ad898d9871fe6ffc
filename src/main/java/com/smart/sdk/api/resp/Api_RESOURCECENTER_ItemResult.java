/*
 * Plain holder of public item and pricing fields with no conversion methods of its own;
 * warehouseVO nests another response type.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_ItemResult{
	/**
	 * Every field starts at its Java default of false, 0 or null until assigned.
	 */
	public boolean isAdvertise;
	public long id;
	public long warehouseId;
	public String cityCode;
	public String cityName;
	public long price;
	public long recentTradePrice;
	public int priceLimit;
	public String priceLimitRate;
	public String title;
	public String pName;
	public String picUrl;
	public String texture;
	public String spec;
	public String warehouseName;
	public com.smart.sdk.api.resp.Api_RESOURCECENTER_WarehouseVO warehouseVO;
	public String placeOrigin;
	public String valuationUnitValue;
	public long upadteTime;
	public int invoiceDay;
	public int invoiceCycle;
}
