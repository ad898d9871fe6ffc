/*
 * A plain holder for logistics details: name, plate number, phone, card and an extra field.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_LogisticsInfoVO {
    public String name;
    public String plateNumber;
    public String phone;
    public String card;
    public String other;
}
