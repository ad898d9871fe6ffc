/*
 * A plain holder pairing a location code with its location text.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_LocationInfoVO {
    public String locationCode;
    public String location;
}
