/*
 * Records one delivery: dispatch and end times as long values, the express number and company, and
 * the shipping text. It also holds the recipient's name, address parts, phone numbers and
 * postcode.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

/**
 * 描述：物流订单信息
 */
public class LogisticsOrder implements Serializable {

    private static final long serialVersionUID = 7349429137760429690L;

    public long consignTime;//发货时间
    public long endTime;//结束时间
    public String expressNo;//快递单号
    public String expressCompany;//快递公司
    public String shipping;//物流信息

    public String fullName;
    public String address;
    public String area;
    public String city;
    public String prov;
    public String mobilePhone;
    public String phone;
    public String post;
}
