package com.smart.sdk.api.resp;

import java.util.List;

/**
 * Paged list of items. The Javadoc above shows a sample payload. This class has no deserialize or
 * serialize of its own.
 */
public class Api_ITEMS_ItemVOResult {
    /**
     * recordCount : 1
     * list : [...]
     * pageNo : 1
     * pageSize : 10
     * recordSize : 10
     * hasNext : false
     * isPage : true
     */

    public int recordCount;
    public int pageNo;
    public int pageSize;
    public int recordSize;
    public boolean hasNext;
    public boolean isPage;
    public List<Api_ITEMS_ItemVO> list;
}
