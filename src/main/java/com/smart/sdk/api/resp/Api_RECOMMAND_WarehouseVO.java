/*
 * Plain holder for a warehouse's identity, address, region codes and contact details.
 */
package com.smart.sdk.api.resp;

public class Api_RECOMMAND_WarehouseVO {

    public  long id;
    public  String warehoseNo;
    public  String name;
    public String nameAbbr;
    public String address;
    public String area;
    public String areaCode;
    public String city;
    public String cityCode;
    public String province;
    public String provinceCode;
    public String hotLine;
    /**
     * Unlike the other fields, this one has package access, so only code in this package can read
     * it.
     */
    String fax;
    public String contact;
    public long orgId;
}
