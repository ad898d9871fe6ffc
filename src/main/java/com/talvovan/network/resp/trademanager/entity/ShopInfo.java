/*
 * Holds a shop's profile: id, name, logo, background image, service and principal phone numbers,
 * address, and the id and name of its service user.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class ShopInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    //shopInfo
    public long id;
    public String name;
    public String logo;
    public String backgroudImage;
    public String serviceTel;
    public String merchantPrincipalTel;
    public String address;
    public long serviceUserId;
    public String serviceUserName;


}
