/*
 * Plain holder of six long and two int package-private fields, with no methods and no JSON mapping
 * of its own.
 */
package com.smart.sdk.api.resp;

public class Api_ITEMS_ItemActivityVO{
	long promotionActId;
	long itemPromotionActId;
	long promotionActPrice;
	int promotionActStatus;
	long startTime;
	int promotionActType;
	long endTime;
	long itemId;
}
