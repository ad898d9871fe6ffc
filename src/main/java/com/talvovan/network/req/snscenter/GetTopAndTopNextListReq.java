/*
 * Wraps an Api_SNSCENTER_TopParam for snscenter.common.getTopAndTopNextList with security type 0.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "snscenter.common.getTopAndTopNextList")
public class GetTopAndTopNextListReq extends BaseRequest {
    Api_SNSCENTER_TopParam topParam;

    public GetTopAndTopNextListReq(Api_SNSCENTER_TopParam topParam) {
        setSecurityType(0);
        this.topParam = topParam;
    }

    public class Api_SNSCENTER_TopParam {

        int type;

        /**
         * lastId and lastType are boxed and may stay null, while type and stickyPostPosition
         * default to 0.
         */
        Long lastId;

        Integer lastType;

        int stickyPostPosition;
    }
}
