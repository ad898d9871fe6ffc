/*
 * Plain holder for one page of recommended shop results with paging counters and a hasNext flag.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RECOMMAND_OptimizaShopListResult {
    public  int pageNo;
    public  long totalPage;
    public  int totalCount;
    public  int pageSize;
    public  boolean hasNext;

    public List<Api_RECOMMAND_OptimizaShopResult> itemResultList;
}
