/*
 * Plain holder for one recommended item's listing, price, invoice, warehouse and city fields. Only
 * toString has logic, building a readable dump of the fields.
 */
package com.smart.sdk.api.resp;

public class Api_RECOMMAND_ItemResult {

    public  long id;
    public  String title;
    public  String pName;
    public  String texture;
    public  String spec;
    public  String placeOrigin;
    public  long  price;
    public  long recentTradePrice;
    public  String priceLimitRate;
    public  int priceLimit;
    public  int  invoiceDay;
    public  int invoiceCycle;
    public  String picUrl;
    public  long  warehouseId;
    public  String warehouseName;
    public  Api_RECOMMAND_WarehouseVO warehouseVO;
    public  String cityName;
    public  String cityCode;
    public  long  upadteTime;
    public  String intervalTime;
    public String valuationUnitValue;
    public boolean isAdvertise;

    /**
     * Unset strings print as null. Quotes surround most strings but not title, intervalTime or
     * valuationUnitValue, and isAdvertise is not part of the output. title follows id with no
     * comma between them, so id 5 and title x print as id=5title=x.
     */
    @Override
    public String toString() {
        // warehouseVO is rendered through its own toString, which that class does not override, so
        // it prints in the default class-name-and-hash form, or as null.
        return "Api_RECOMMAND_ItemResult{" +
                "id=" + id +
                "title=" + title +
                ", pName='" + pName + '\'' +
                ", texture='" + texture + '\'' +
                ", spec='" + spec + '\'' +
                ", placeOrigin='" + placeOrigin + '\'' +
                ", price=" + price +
                ", recentTradePrice=" + recentTradePrice +
                ", priceLimitRate='" + priceLimitRate + '\'' +
                ", priceLimit=" + priceLimit +
                ", invoiceDay=" + invoiceDay +
                ", invoiceCycle=" + invoiceCycle +
                ", picUrl='" + picUrl + '\'' +
                ", warehouseId=" + warehouseId +
                ", warehouseName='" + warehouseName + '\'' +
                ", warehouseVO=" + warehouseVO +
                ", cityName='" + cityName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", upadteTime=" + upadteTime +
                ", intervalTime=" + intervalTime +
                ", valuationUnitValue=" +valuationUnitValue +
                '}';
    }
}
