/*
 * Optional add type and purchase order ids attached to a cart entry.
 */
package com.talvovan.network.req.market;

public class Api_CART_CartFeatureDTO  {
    public Integer addType;
    public Long purchaseOrderDetailId ;
    public Long purchaseOrderId;
}
