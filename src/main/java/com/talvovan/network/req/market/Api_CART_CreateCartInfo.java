/*
 * Describes one item to add to the cart. The primitive ids and cartBusinessType default to 0.
 * amount is a String, while outId, outType and parentOutId are boxed, so they can be left null.
 */
package com.talvovan.network.req.market;

import java.util.List;

public class Api_CART_CreateCartInfo {
    public long itemId;
    public long sellerId;
    public String itemType;
    public String subItemType;
    public String amount;
    public String title;
    public int cartBusinessType;
    public long shopId;
    public List<String> picList;
    public Long outId;
    public Integer outType;
    public String channelCode;
    public String userShareCode;
    public Long parentOutId;
    public Api_CART_CartFeatureDTO cartFeatureDTO;
    public Api_CART_CartItemInfoDTO cartItemInfoDTO;
    public String skuId;

}
