/*
 * Seller main page response bundling organization id, name and token with trade, item and shop
 * statistics, shop info and showcases, all in package-private fields without accessors here.
 */
package com.talvovan.network.resp.resourcecenter;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ItemStatisticsInfo;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ShopInfo;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ShopStatisticsInfo;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_Showcase;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TradeStatisticsInfo;

import java.util.List;

public class GetSellerAppMainInfoResp  {

	/** 渲染商家appId(成功才有) */
	long orgId;
	/** 渲染商家名称(成功才有) */
	String orgName;
	/** 渲染商家token(成功才有) */
	String orgToken;
	/** 订单数据统计 */
	Api_RESOURCECENTER_TradeStatisticsInfo tradeStatisticsInfo;
	/** 商品数据统计 */
	Api_RESOURCECENTER_ItemStatisticsInfo itemStatisticsInfo;
	/** 商家数据统计 */
	Api_RESOURCECENTER_ShopStatisticsInfo shopStatisticsInfo;
	/** 商家信息 */
	Api_RESOURCECENTER_ShopInfo shopInfo;

	/**
	 * List of showcase entries; null until assigned, so readers must handle a missing list.
	 */
	List<Api_RESOURCECENTER_Showcase> showcases;
}
