/*
 * Plain holder for one page of recommended items with paging counters and a hasNext flag.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RECOMMAND_CheapGoodsListResult {

    public  int pageNo;
    public  long totalPage;
    public  int totalCount;
    public  int pageSize;
    public   boolean hasNext;

    public  List<Api_RECOMMAND_ItemResult> itemResultList;
}
