/*
 * Plain holder for one recommended shop: its profile, invoice and delivery settings, recent sales
 * figures and a list of its recommended items.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RECOMMAND_OptimizaShopResult {
    public  long id;
    public  int type;
    public  String shopName;
    public  String logo;
    public  String description;
    /**
     * serviceTag, invoiceType and deliveryType share the pText/pValue pair type, with one pair per
     * entry.
     */
    public List<Api_RECOMMAND_ShopMerchantVO> serviceTag;
    public  int invoiceDay;
    public  int invoiceCycle;
    public  long invoiceTime;
    public  int receiveMode;
    public List<Api_RECOMMAND_ShopMerchantVO> invoiceType;
    public List<Api_RECOMMAND_ShopMerchantVO> deliveryType;
    public List<Api_RECOMMAND_ItemResult> itemResultList;
    public String picUrl;
    public String shopLast1MonthSalesTon;
    public  int shopLast1MonthTradeCompanyNum;
    public String  shopLast3MonthSalesTon;
    public int shopLast3MonthTradeCompanyNum;
    public boolean isAdvertise;

}
