/*
 * Sends a caller-built Api_SNSCENTER_FlashNewsQueryParam with snscenter.common.getFlashNewsList
 * under security type 0. The query is stored as given, so the caller sets paging and filters
 * beforehand.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

//snscenter.common.getFlashNewsList 根据参数获取快讯列表

@Req(name = "snscenter.common.getFlashNewsList")
public class GetFlashNewsListReq extends BaseRequest{

    Api_SNSCENTER_FlashNewsQueryParam queryParam;

    public GetFlashNewsListReq(Api_SNSCENTER_FlashNewsQueryParam queryParam) {
        setSecurityType(0);
        this.queryParam = queryParam;
    }
}
