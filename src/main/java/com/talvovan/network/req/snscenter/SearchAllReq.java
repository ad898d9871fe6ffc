/*
 * Wraps an Api_SNSCENTER_SearchQueryParam holding paging flags, keyword, sort type and info type
 * for snscenter.common.searchAll with security type 0.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "snscenter.common.searchAll")
public class SearchAllReq  extends BaseRequest{

    Api_SNSCENTER_SearchQueryParam searchParam;

    public SearchAllReq(Api_SNSCENTER_SearchQueryParam searchParam) {
        setSecurityType(0);
        this.searchParam = searchParam;
    }

    /**
     * Non-static inner class, so outside code needs an enclosing SearchAllReq instance to create
     * one.
     */
    public class Api_SNSCENTER_SearchQueryParam {

        int pageNo;/**页码*/

        int pageSize;/**分页大小*/

        boolean hasNextMod;

        boolean openPage;

        boolean needCount;

        String keyWorld;/**关键字*/

        String sortType;

        String infoType;
    }
}
