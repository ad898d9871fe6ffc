/*
 * Public paging fields with defaults of page 1, page size 10, hasNextMod and needCount false, and
 * openPage true.
 */
package com.talvovan.network.req;

public class PageBaseParam {

    public int pageNo = 1;
    public int pageSize = 10;
    public boolean hasNextMod = false;
    public boolean needCount = false;
    public boolean openPage = true;


}
