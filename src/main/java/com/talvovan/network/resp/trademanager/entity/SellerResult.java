/*
 * Identifies a seller by numeric id, together with the merchant name and logo used for display.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class SellerResult implements Serializable{

    private static final long serialVersionUID = 2454079167638389292L;

    public long sellerId;
    public String merchantName;
    public String logo;
}
