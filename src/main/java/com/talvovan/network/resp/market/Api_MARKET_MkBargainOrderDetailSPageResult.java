/*
 * A paged response for bargain order details. It carries the page number, page size and total
 * count, and five lists of filter strings: alias, warehouse, specification, material and steel
 * mill. The rows themselves follow, together with the seller and buyer groups.
 */
package com.talvovan.network.resp.market;

import java.util.List;

//成交中-订单详情-sPage
public class Api_MARKET_MkBargainOrderDetailSPageResult {
    public int pageNo;
    public int pageSize;
    public int totalCount;
    public List<String> categoryAliasList;
    public List<String> warehouseNameList;
    public List<String> specificationList;
    public List<String> materialList;
    public List<String> steelMillList;

    /**
     * Each row uses the to-be-confirmed detail type.
     */
    public List<Api_MARKET_MkBargainOrderDetailOfToBeConfirmedVO> mkBargainOrderDetailS;
    public List<Api_MARKET_MkBargainOrderDetailSellerVO> sellerVOS;
    public List<Api_MARKET_MkBargainOrderDetailBuyerVO> buyerVOS;
}
