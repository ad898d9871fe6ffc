/*
 * An address with province, city and area codes and names. addressId is a boxed Long, so it can be
 * null.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_AddressVO {

    public Long addressId;
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String areaCode;
    public String areaName;
}
