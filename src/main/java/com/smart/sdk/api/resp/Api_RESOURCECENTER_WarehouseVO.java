/*
 * Holds a warehouse's ids, names, contact numbers and region codes with their names as plain
 * public fields, with no JSON conversion.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_WarehouseVO {
	public long id;
	public String warehoseNo;
	public long orgId;
	public String name;
	public String nameAbbr;
	public String contact;
	public String hotLine;
	public String fax;
	public String provinceCode;
	public String cityCode;
	public String areaCode;
	public String province;
	public String city;
	public String area;
	public String address;
	
}
