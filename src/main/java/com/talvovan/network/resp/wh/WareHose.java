/*
 * Warehouse record holding organization, address, region codes and names, contact and status data,
 * and it implements FactSurfStoreAdapter through its id and nameAbbr.
 */
package com.talvovan.network.resp.wh;

public class WareHose implements FactSurfStoreAdapter {

    public Long id;
    public Long orgId;
    public String orgName;
    public Integer type;
    public String name;
    public String warehoseNo;
    public String nameAbbr;
    public String address;
    public String province;
    public String city;
    public String area;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String hotLine;
    public String fax;
    public String contact;
    public String status;
    public Integer isOnline;
    public Boolean open;


    @Override
    public Long getId() {
        return id;
    }

    /**
     * Returns the abbreviation nameAbbr, not name, as the property value, and returns null if it
     * is unset.
     */
    @Override
    public String getPropValue() {
        return nameAbbr;
    }
}
