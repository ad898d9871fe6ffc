/*
 * A structured delivery address split into province, city, area and town names and codes, plus the
 * detail address, a boxed cost type, a date string and contact details.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_DeliveryPropertiesVO {

    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String area;
    public String areaCode;
    public String town;
    public String townCode;
    public String addressInfo;
    public Integer costType;
    public String deliveryDate;
    public String contactPhone;
    public String contacts;
}
