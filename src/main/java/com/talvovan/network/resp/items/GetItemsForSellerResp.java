/*
 * One page of seller items along with record counts, page number and size, a next-page flag and a
 * paging flag.
 */
package com.talvovan.network.resp.items;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;

import java.util.List;

public class GetItemsForSellerResp {

    List<Api_ITEMS_ItemVO> list;
    int recordCount;
    int recordSize;
    int pageNo;
    int pageSize;
    boolean hasNext;
    boolean isPage;
}
