/*
 * Builds a market.service.asyncIdentify request from content plus an excel type and a type. Like
 * AsyncIdentifyInformationReq, it sets no security type itself.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.asyncIdentify")
public class AsyncIdentifyReq extends BaseRequest {
    public AsyncIdentifyReq(Api_MARKET_AsyncIdentifyParam param) {
        this.param = param;
    }

    public Api_MARKET_AsyncIdentifyParam param;

    public static class Api_MARKET_AsyncIdentifyParam {
        /**
         * Typed as CharSequence, so any text type is accepted.
         */
        public CharSequence content;
        public Integer excelType;
        public Integer type;
    }
}
