/*
 * Builds the resourcecenter.decorate.getCardCountdown request by placing the given countdown
 * number into a new Api_RESOURCECENTER_CardCountdownVO. Unlike most neighbouring requests, it
 * makes no setSecurityType call.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardCountdownVO;

@Req(name = "resourcecenter.decorate.getCardCountdown")
public class GetCardCountDownReq extends BaseRequest {
    public Api_RESOURCECENTER_CardCountdownVO cardCountdown;

    public GetCardCountDownReq(String cardCountdownNo) {
        cardCountdown = new Api_RESOURCECENTER_CardCountdownVO();
        cardCountdown.cardCountdownNo = cardCountdownNo;
    }
}
