/*
 * Builds a market.service.asyncIdentifyInformation request from a task id, an excel type and a
 * type. The constructor does not call setSecurityType, so the request keeps whatever BaseRequest
 * sets.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.asyncIdentifyInformation")
public class AsyncIdentifyInformationReq extends BaseRequest {
    public AsyncIdentifyInformationReq(Api_MARKET_AsyncIdentifyInfoParam param) {
        this.param = param;
    }

    public Api_MARKET_AsyncIdentifyInfoParam param;

    public static class Api_MARKET_AsyncIdentifyInfoParam {
        public String analyseTaskId;
        public int excelType;
        public Integer type;
    }
}
