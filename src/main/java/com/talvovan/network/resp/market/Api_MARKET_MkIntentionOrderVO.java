/*
 * Order-level part of an intention order response: channel, location, invoice date, remark,
 * delivery info, expiry timestamp with its description, and surplusTime.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_MkIntentionOrderVO {
    public Long mkIntentionOrderId;
    public Integer createChannel;
    public Api_MARKET_LocationInfoVO locationInfoVO;
    public Api_MARKET_InvoiceDateVO invoiceDate;

    public String remark;
    public Api_MARKET_DeliveryInfoVO deliveryInfoVO;

    public long expirationTime;
    public String expirationTimeDesc;
    public long surplusTime;
}
