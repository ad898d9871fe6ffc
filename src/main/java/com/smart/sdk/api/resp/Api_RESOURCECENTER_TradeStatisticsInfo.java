/*
 * Holds four package-private order counts, with no methods to fill or read them.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_TradeStatisticsInfo {

  int waitPayOrderCount;

  int waitLgOrderCount;

  int waitReceiveOrderCount;    //待收货订单数量

  int finishOrderCount; //已完结订单数量
}
