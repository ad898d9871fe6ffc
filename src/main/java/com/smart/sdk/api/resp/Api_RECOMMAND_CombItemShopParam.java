/*
 * Plain field holder that combines a page of recommended items and one shop result with paging
 * values, a home page id and a city code.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RECOMMAND_CombItemShopParam {

    public  int pageNo;
    public  int totalPage;
    public  long homePageId;
    public  int pageSize;
    public  int totalCount;
    public  boolean hasNext;
    public  List<Api_RECOMMAND_ItemResult> itemResults;
    public Api_RECOMMAND_OptimizaShopResult optimizaShopResult;

    public String cityCode;
}
