/*
 * Groups one item with its date-and-price entries, bundle entries and stock-transfer records in
 * public fields, and has no JSON conversion of its own.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_ITEMS_LeaseTimeDetailVO {

	/**
	 * [Y]商品信息
	 * 属性类型：Api_ITEMS_ItemVO
	 */
	public Api_ITEMS_ItemVO itemVO;
	
	/**
	 * [Y]日期和价格
	 * 属性类型：Api_ITEMS_DateAndPriceVO
	 */
	public List<Api_ITEMS_DateAndPriceVO> dateAndPriceVOList;
	
	/**
	 * [Y]组合商品表
	 * 属性类型：Api_ITEMS_LeasePlanBundleVO
	 */
	public List<Api_ITEMS_LeasePlanBundleVO> leasePlanBundleVOList;
	
	/**
	 * [Y]租赁物流软删除表
	 * 属性类型：Api_ITEMS_LeaseStockTransVO
	 */
	public List<Api_ITEMS_LeaseStockTransVO> leaseStockTransVOList;

}
