/*
 * Holds a merchant's profile: average price and sales quantity as long values, name, title, images
 * and several contact numbers. It also holds a city name with a numeric code, service type labels
 * and the linked user record.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;
import java.util.List;

public class MerchantInfo implements Serializable {

    private static final long serialVersionUID = -4859395684353529410L;

    public long avgprice;
    public long salesQuantity;
    public String address;
    public String name;
    public String title;
    public String logo;
    public String backgroudImage;

    public String serviceTel;
    public String productContactTel;
    public String financialContactTel;
    public String merchantPrincipalTel;
    /**
     * These lists may be null when absent, so check them before iterating.
     */
    public List<String> serviceType;
    public String cityName;
    public int cityCode;
    public List<String> loopImages;

    public UserInfo userInfo;
}
