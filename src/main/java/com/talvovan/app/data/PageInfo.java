/*
 * Mutable paging request pair, a page number and a page size, with no range checks.
 */
package com.talvovan.app.data;

public class PageInfo {
    public int pageNo;
    public int pageSize;
}
