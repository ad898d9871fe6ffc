/*
 * Holds three item counts as package-private fields, so only code in this package can read them.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_ItemStatisticsInfo{
	int totalItemCount;
	int onlineItemCount;
	int waitSellItemCount;
}
