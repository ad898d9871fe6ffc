/*
 * Request named im.addQuickReplyRecord that sends one quick-reply record, with security type 8192.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.resp.im.Api_IM_QuickReplyRecord;

@Req(name = "im.addQuickReplyRecord")
public class AddQuickReplyRecordReq extends BaseRequest {
    /**
     * The record goes nested in Api_IM_AddQuickReplyRecordParam's quickReplyRecord.
     */
    public Api_IM_AddQuickReplyRecordParam addQuickReplayRecordParam = new Api_IM_AddQuickReplyRecordParam();

    public AddQuickReplyRecordReq(Api_IM_QuickReplyRecord addQuickReplayRecordParam) {
        setSecurityType(8192);
        // The wrapper is created when the field is initialised, so it is already non-null here,
        // and the constructor only fills its quickReplyRecord slot.
        this.addQuickReplayRecordParam.quickReplyRecord = addQuickReplayRecordParam;
    }
}
