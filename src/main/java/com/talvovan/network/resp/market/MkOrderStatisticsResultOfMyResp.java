/*
 * Three boxed counts of purchase and quotation orders awaiting buyer or seller action.
 */
package com.talvovan.network.resp.market;

public class MkOrderStatisticsResultOfMyResp {

  public Integer purchaseToBeBuyerConfirmedQuantity;
  public Integer purchaseToBeSellerQuotationQuantity;
  public Integer quotationToBeBuyerConfirmedQuantity;
}
