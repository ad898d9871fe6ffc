/*
 * Plain data holder with package-private SKU fields, a list of Api_ITEMS_ItemSkuPVPairVO entries,
 * and price, amount and subtotal values; it has no methods.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_ITEMS_SkuCalculationVO {

    long id;
    long itemId;

    List<Api_ITEMS_ItemSkuPVPairVO> itemSkuPVPairList;

    int stockNum;
    String unit;
    String valuationUnitValue;
    long amountPerUnit;
    String status;
    String barcode;
    long price;
    int buyAmount;
    String subTotalWeight;
    long subtotalPrice;
    long categoryId;
    String title;
    String skuPic;

    long gmtCreated;
    long gmtModified;
}
