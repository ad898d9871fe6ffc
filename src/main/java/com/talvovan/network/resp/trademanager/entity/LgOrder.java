/*
 * Describes one shipment: carrier name and logo, external tracking number, dispatch time and
 * status. It also holds the recipient's address, split into province, city and area, with
 * postcode, mobile and contact name.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class LgOrder implements Serializable {

    private static final long serialVersionUID = -7532115943927013028L;

    public String logisticsCompany;//物流公司
    public String logisticsExternalNo;//外部编号
    public long consignTime;//发货时间
    public String logisticsCompanyImgUrl;//物流公司logo
    public LgOrderStatus lgOrderStatus;

    public String toAddress;
    public String toPost;
    public String toMobile;
    public String toContact;
    public String prov;
    public String city;
    public String area;
}
