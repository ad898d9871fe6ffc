/*
 * matchcenter.getLiveRecord request with no fields of its own; security 8192 attaches _tk when a
 * user token exists.
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "matchcenter.getLiveRecord")
public class GetLiveRecordReq extends BaseRequest {

    public GetLiveRecordReq() {
        setSecurityType(8192);
    }
}
