/*
 * Plain holder for a shop's id, name, description and logo, without JSON mapping.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_CardShopVO {
    public long shopId;
    public String shopName;
    public String shopDesc;
    public String shopLogo;
}
