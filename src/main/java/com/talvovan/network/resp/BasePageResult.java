/*
 * Adds paging data (page number, page size, total count and whether more pages follow) to the base
 * result fields.
 */
package com.talvovan.network.resp;

import com.talvovan.common.beans.net.model.paycore.BaseResult;

public class BasePageResult extends BaseResult {
    public boolean hasNext;
    //当前页码
    public int pageNo;
    //总记录数
    public long totalCount;
    //分页大小
    public int pageSize;
}
