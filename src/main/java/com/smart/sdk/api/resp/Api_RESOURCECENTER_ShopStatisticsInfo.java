/*
 * Holds today's and cumulative order counts, money and tonnage, plus day-over-day percentages and
 * status codes. All fields are package-private, and money, tonnage and percentages are kept as
 * strings.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_ShopStatisticsInfo {
    long todayDealOrderCount;

    long totalDealOrderCount;

    String totalDealMoney;

    String todayDealMoney;

    String todayDealTon;

    String totalDealTon;

    String moneyComparedToYesterdayPer;
    //金额跟昨天比:1->上升；2->下降；3->不变
    int moneyComparedToYesterdayStatus;

    String orderComparedToYesterdayPer;
    //下单量跟昨天比:1->上升；2->下降；3->不变
    int orderComparedToYesterdayStatus;

    String tonComparedToYesterdayPer;
    //吨位跟昨天比:1->上升；2->下降；3->不变
    int tonComparedToYesterdayStatus;
}
