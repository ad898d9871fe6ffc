/*
 * Request tagged msgcenter.saveMsgRelevance that wraps an Api_MSGCENTER_MsgRelevanceInfo value,
 * which can be read and replaced after construction through a getter and setter.
 */
package com.talvovan.network.req.msgcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 上报被推送客户端的注册信息
 */
@Req(name = "msgcenter.saveMsgRelevance")
public class RegisteredPushInfoReq extends BaseRequest {
    private Api_MSGCENTER_MsgRelevanceInfo msgRelevanceInfo;

    public RegisteredPushInfoReq(Api_MSGCENTER_MsgRelevanceInfo msgRelevanceInfo) {
        // Passes security type 256, unlike the 8192 passed by the other requests here that set
        // one.
        setSecurityType(256);
        this.msgRelevanceInfo = msgRelevanceInfo;
    }

    public Api_MSGCENTER_MsgRelevanceInfo getMsgRelevanceInfo() {
        return msgRelevanceInfo;
    }

    public void setMsgRelevanceInfo(Api_MSGCENTER_MsgRelevanceInfo msgRelevanceInfo) {
        this.msgRelevanceInfo = msgRelevanceInfo;
    }
}
