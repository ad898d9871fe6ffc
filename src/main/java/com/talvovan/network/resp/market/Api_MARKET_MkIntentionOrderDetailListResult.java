/*
 * A paged list of intention order details. Alongside the rows come lists of filter values:
 * category aliases and names, warehouses, specifications, materials, steel mills, cities, and the
 * integer codes for invoice cycles and delivery types.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_MkIntentionOrderDetailListResult {
    public int totalCount = 0;
    public int pageNo;
    public int pageSize;
    public List<String> categoryAliasList;
    public List<String> warehouseNameList;
    public List<String> specificationList;
    public List<String> materialList;
    public List<String> steelMillList;
    public List<Integer> invoiceCycleList;
    public List<String> cityNameList;
    public List<String> cityCodeList;
    public List<Integer> deliveryTypes;
    public List<String> categoryNameList;

    public List<Api_MARKET_MkIntentionOrderDetailResult> detailResults;
}
