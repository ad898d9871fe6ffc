/*
 * One page of recommended items with paging counters; totalPage is a long while totalCount is an
 * int.
 */
package com.talvovan.network.resp.recommend;

import com.smart.sdk.api.resp.Api_RECOMMAND_ItemResult;

import java.util.List;

public class GetCheapGoodsListResp {
    public List<Api_RECOMMAND_ItemResult> itemResultList;
    public boolean hasNext;
    public int pageNo;//第几页
    public int pageSize;//每页多少条
    public long totalPage;//？页结果
    public int totalCount;//？条结果


}
