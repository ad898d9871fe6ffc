/*
 * Groups warehouse details (identifiers, contact lines, and a province, city and area address with
 * codes) in package-private fields, with no JSON conversion methods.
 */
package com.smart.sdk.api.resp;

public class Api_ITEMS_WarehouseVO {
    long id;
    String name;
    String nameAbbr;
    String fax;
    String hotLine;
    String warehoseNo;
    long orgId;
    String contact;
    String provinceCode;
    String province;
    String cityCode;
    String city;
    String areaCode;
    String area;
    String address;

    public Api_ITEMS_WarehouseVO() {

    }


}
