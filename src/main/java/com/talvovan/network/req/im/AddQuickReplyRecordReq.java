package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.resp.im.Api_IM_QuickReplyRecord;

@Req(name = "im.addQuickReplyRecord")
public class AddQuickReplyRecordReq extends BaseRequest {
    /**
     * Takes the record type directly, not Api_IM_AddQuickReplyRecordParam, so the record is this
     * field itself rather than nested one level deeper.
     */
    public Api_IM_QuickReplyRecord addQuickReplayRecordParam;

    public AddQuickReplyRecordReq(Api_IM_QuickReplyRecord addQuickReplayRecordParam) {
        setSecurityType(8192);
        this.addQuickReplayRecordParam = addQuickReplayRecordParam;
    }
}
